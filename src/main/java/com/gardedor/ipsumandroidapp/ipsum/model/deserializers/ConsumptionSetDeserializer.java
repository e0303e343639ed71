/*
 * Gson deserializer that turns a JSON object of name-to-number pairs into a ConsumptionEntry
 * array, with one entry per key.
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
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class ConsumptionSetDeserializer implements JsonDeserializer<ConsumptionEntry[]> {
    @Override
    public ConsumptionEntry[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // The cast requires a JSON object; any other shape fails with ClassCastException.
        JsonObject object = (JsonObject) json;
        final Set<Map.Entry<String,JsonElement>> set = object.entrySet();
        // Example: {"tv": 3, "oven": 7} gives entries tv 3 and oven 7, and an empty object gives
        // an empty array. Values go through getAsInt, so each must fit an int even though amount
        // is a long.
        return Stream.of(set)
                .map((Function<Map.Entry<String, JsonElement>, ConsumptionEntry>)
                        e -> new ConsumptionEntry(e.getKey(), e.getValue().getAsInt()))
                .toArray((IntFunction<ConsumptionEntry[]>) ConsumptionEntry[]::new);
    }
}
