/*
 * One saving amount with its description and unit; it is Serializable, so it can travel in a
 * Bundle or Intent extra.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

public final class Saving implements java.io.Serializable {

    @SerializedName("saving")
    public double saving;

    @SerializedName("savingDescription")
    public String savingDescription;

    @SerializedName("unit")
    public String unit;

}
