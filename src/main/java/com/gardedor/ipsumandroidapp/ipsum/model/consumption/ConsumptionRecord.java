/*
 * Gson model of one time point: its timestamp and an array of per-name totals read from the
 * consumptions key.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.consumption;

import com.google.gson.annotations.SerializedName;

public final class ConsumptionRecord {

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("consumptions")
    public ConsumptionTotals[] consumptions;
}
