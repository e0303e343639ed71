/*
 * Gson model of one time point, holding its timestamp and the named amounts under the consumptions
 * key.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.consumption;

import com.google.gson.annotations.SerializedName;

public final class ConsumptionSeries {

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("consumptions")
    public ConsumptionEntry[] consumptions;
}
