package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class for appliance categories.
 */
@SuppressWarnings("unused")
public final class ApplianceCategory {
    /**
     * Read-only after Gson parsing; there are no setters.
     */
    @SerializedName("applianceCategory")
    private String applianceCategory;

    @SerializedName("categoryId")
    private String categoryId;

    /**
     * Kept as the raw string from the server.
     */
    @SerializedName("measurementSource")
    private String measurementSource;

    @SerializedName("translation")
    private String translation;

    /**
     * Get category.
     * @return Category
     */
    public final String getApplianceCategory() {
        return applianceCategory;
    }

    /**
     * Get Appliance Category Id.
     * @return Appliance Category Id
     */
    public final String getId() {
        return categoryId;
    }

    /**
     * Get measurement source.
     * @return Measurement Source
     */
    public final String getMeasurementSource() {
        return measurementSource;
    }

    /**
     * Get translation.
     * @return Translation
     */
    public final String getTranslation() {
        return translation;
    }

}
