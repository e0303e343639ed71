/*
 * Gson model of a savings report: overall savings, per-appliance savings with their description
 * text, and an HTML body string.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SavingsReport {

    @SerializedName("totalSavings")
    public ArrayList<Saving> totalSavings;

    @SerializedName("savingsPerAppliance")
    public ArrayList<ApplianceSaving> savingsPerAppliance;

    @SerializedName("savingsPerApplianceDescription")
    public String savingsPerApplianceDescription;

    @SerializedName("htmlBody")
    public String htmlBody;

}
