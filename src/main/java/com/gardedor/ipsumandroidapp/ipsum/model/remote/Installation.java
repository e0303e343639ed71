/*
 * Holds one installation as Gson reads it from JSON. It has a measurement set id, a name, champion
 * strings, location and customer numbers, an array of sensors and a measurement source. The fields
 * are package-private, so code in this package can read them directly.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold installation details.
 */

@SuppressWarnings("unused")
public final class Installation {

    /**
     * The JSON key is "msn".
     */
    @SerializedName("msn")
    String measurementSetId;

    @SerializedName("name")
    String name;

    @SerializedName("champions")
    String[] champions;

    @SerializedName("locationNumber")
    String locationNumber;

    @SerializedName("customerNumber")
    String customerNumber;

    @SerializedName("sensors")
    Sensor[] sensors;

    /**
     * This field is read from the JSON key "measurementSource".
     */
    @SerializedName("measurementSource")
    String source;

    public final String[] getChampions() {
        return champions;
    }

    public final String getCustomerNumber() {
        return customerNumber;
    }

    public final String getLocationNumber() {
        return locationNumber;
    }

    public final String getMeasurementSetId() {
        return measurementSetId;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the array held by this object itself, not a copy.
     */
    public final Sensor[] getSensors() {
        return sensors;
    }

    public final String getSource() {
        return source;
    }
}
