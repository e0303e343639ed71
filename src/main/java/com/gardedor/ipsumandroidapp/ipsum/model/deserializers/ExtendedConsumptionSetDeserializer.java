/*
 * Gson deserializer that turns a JSON object keyed by name into a ConsumptionTotals array. It
 * reads each value as a ConsumptionTotals and tags it with its key.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.deserializers;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IntFunction;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class ExtendedConsumptionSetDeserializer implements JsonDeserializer<ConsumptionTotals[]> {
    @Override
    public ConsumptionTotals[] deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = (JsonObject) json;
        final Set<Map.Entry<String,JsonElement>> set = object.entrySet();
        return Stream.of(set)
                .map((Function<Map.Entry<String, JsonElement>, ConsumptionTotals>) e -> {
                    // context.deserialize applies ConsumptionTotals' SerializedName mapping, so
                    // {"oven": {"CO2": 5, "ENERGY": 9}} yields co2 5, energy 9 and the other four
                    // fields 0.
                    ConsumptionTotals c = context.deserialize(e.getValue(), ConsumptionTotals.class);
                    // Set after deserializing, so the key wins over any name field inside the
                    // value.
                    c.name = e.getKey();
                    return c;
                })
                .toArray((IntFunction<ConsumptionTotals[]>) ConsumptionTotals[]::new);
    }
}
