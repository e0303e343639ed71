/*
 * Gson model of one appliance's saving in a savings report: name, category, a fractional saving
 * with its unit, and a whole-number percentage.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

public final class ApplianceSaving {

    @SerializedName("applianceName")
    public String applianceName;

    @SerializedName("saving")
    public double saving;

    @SerializedName("unit")
    public String unit;

    @SerializedName("applianceCategory")
    public String applianceCategory;

    @SerializedName("percentage")
    public int percentage;

}
