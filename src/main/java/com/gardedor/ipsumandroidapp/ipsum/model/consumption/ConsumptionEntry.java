/*
 * Mutable name and amount pair; ConsumptionSetDeserializer builds one per key of a JSON object,
 * using the key as the name.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.consumption;

/**
 * A named consumption amount.
 */
public class ConsumptionEntry {
    public String name;
    public long amount;

    public ConsumptionEntry(String name, long amount) {
        this.name = name;
        this.amount = amount;
    }
}
