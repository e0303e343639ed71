package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class to hold category translation details.
 */

@SuppressWarnings({"DefaultFileTemplate", "unused"})
public final class CategoryTranslation implements Serializable {

    /** Category name. */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("categoryName")
    private String categoryName;
    /** Translation. */
    @SerializedName("translation")
    private String translation;

    /** Get category name.
     *
     * @return the category name
     */
    public final String getCategoryName() {
        // Serializable lets instances be passed in bundles. Both fields are Strings, so they
        // serialize directly.
        return categoryName;
    }

    /** Get translation.
     *
     * @return the translation
     */
    public final String getTranslation() {
        return translation;
    }
}
