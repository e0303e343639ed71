/*
 * Gson model of a consumption report: total consumptions, a per-appliance breakdown with
 * improvement ratings, the unit text for those ratings, and an HTML body string.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ConsumptionReport {

    @SerializedName("totalConsumptions")
    public ArrayList<TotalConsumption> totalConsumptions;

    @SerializedName("consumptionsPerAppliance")
    public ArrayList<ApplianceImprovement> consumptionsPerAppliance;

    @SerializedName("improvementPotentialRatingsUnit")
    public String improvementPotentialRatingsUnit;

    @SerializedName("htmlBody")
    public String htmlBody;

}
