/*
 * Gson model of one total consumption line. It holds the measured total, lower and upper limits
 * and a reference value, all whole numbers, plus rating, remark, description, comparison target
 * and unit text.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

public final class TotalConsumption {

    @SerializedName("totalConsumptionRemark")
    public String totalConsumptionRemark;

    @SerializedName("totalConsumptionDescription")
    public String totalConsumptionDescription;

    @SerializedName("totalConsumption")
    public int totalConsumption;

    @SerializedName("lowerLimitConsumption")
    public int lowerLimitConsumption;

    @SerializedName("upperLimitConsumption")
    public int upperLimitConsumption;

    @SerializedName("totalConsumptionRating")
    public String totalConsumptionRating;

    @SerializedName("referenceConsumption")
    public int referenceConsumption;

    @SerializedName("comparedTo")
    public String comparedTo;

    @SerializedName("unit")
    public String unit;

}
