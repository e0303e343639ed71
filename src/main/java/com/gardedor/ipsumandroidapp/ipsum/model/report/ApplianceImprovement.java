/*
 * Gson model of one appliance's row in a consumption report: name, category, a whole-number
 * percentage and an improvement potential rating.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

public final class ApplianceImprovement {

    @SerializedName("applianceName")
    public String applianceName;

    @SerializedName("percentage")
    public int percentage;

    @SerializedName("improvementPotentialRating")
    public int improvementPotentialRating;

    @SerializedName("applianceCategory")
    public String applianceCategory;

}
