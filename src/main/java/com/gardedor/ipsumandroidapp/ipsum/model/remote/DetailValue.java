/*
 * Holds one customer detail with a type, an id, a value and a value id. Gson maps it to JSON.
 * Every field has a setter, so an instance can be filled in and sent.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold customer detail values.
 */
@SuppressWarnings("unused")
public final class DetailValue {
    @SerializedName("detailType")
    private String detailType;

    @SerializedName("id")
    private String identifier;

    /**
     * The value is typed as Object, so Gson may fill it with a string, a number, a boolean, a list
     * or a map. Callers must check its type before using it.
     */
    @SerializedName("value")
    private Object value;

    /**
     * The JSON key is spelled "valueID", with a capital D.
     */
    @SerializedName("valueID")
    private String valueId;

    public final String getDetailType() {
        return detailType;
    }

    public final String getId() {
        return identifier;
    }

    public final Object getValue() {
        return value;
    }

    public final String getValueId() {
        return valueId;
    }

    public final void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public final void setId(String identifier) {
        this.identifier = identifier;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
