/*
 * Gson model of three measures, each with its average, for one name; keys missing from the JSON
 * leave 0.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.consumption;

import com.google.gson.annotations.SerializedName;

/**
 * Consumption values and their averages for one named entry.
 */
public class ConsumptionTotals {
    /**
     * Has no SerializedName: ExtendedConsumptionSetDeserializer sets it from the JSON key after
     * reading the rest.
     */
    public String name;

    @SerializedName("CO2")
    public long co2;

    @SerializedName("AVERAGE_CO2")
    public long averageCo2;

    @SerializedName("ENERGY")
    public long energy;

    @SerializedName("AVERAGE_ENERGY")
    public long averageEnergy;

    @SerializedName("MONEY")
    public long money;

    @SerializedName("AVERAGE_MONEY")
    public long averageMoney;
}
