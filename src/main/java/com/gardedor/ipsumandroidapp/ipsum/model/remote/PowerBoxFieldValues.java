/*
 * Carries a coded power-box type and a map of field name to value, both bound to JSON keys by
 * Gson; its setters let code fill it as well as deserialization.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class PowerBoxFieldValues {
    @SerializedName("fieldValues")
    private HashMap<String, String> fieldValues;

    @SerializedName("codedPowerBoxType")
    private String codedPowerBoxType;

    public final String getCodedPowerBoxType() {
        return this.codedPowerBoxType;
    }

    public final HashMap<String, String> getFieldValues() {
        return this.fieldValues;
    }

    public final void setCodedPowerBoxType(String codedPowerBoxType) {
        this.codedPowerBoxType = codedPowerBoxType;
    }

    /**
     * Stores the given map itself, so later changes to that map show through getFieldValues.
     */
    public final void setFieldValues(HashMap<String, String> fieldValues) {
        this.fieldValues = fieldValues;
    }
}
