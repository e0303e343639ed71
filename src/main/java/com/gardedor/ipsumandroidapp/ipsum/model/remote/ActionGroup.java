package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A group of recommended actions.
 */
@SuppressWarnings("unused")
public final class ActionGroup {
    /**
     * LinkedHashMap keeps the JSON key order when Gson parses it. The getter exposes it as HashMap
     * without copying, so callers can change it.
     */
    @SerializedName("actions")
    LinkedHashMap<String, ArrayList<Action>> actions;

    @SerializedName("description")
    String description;

    @SerializedName("title")
    String title;

    /**
     * Get actions.
     *
     * @return the actions divided into groups
     */
    public final HashMap<String, ArrayList<Action>> getActions() {
        return actions;
    }

    /**
     * Get description.
     *
     * @return the recommendation description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * Get title.
     *
     * @return the title
     */
    public final String getTitle() {
        return title;
    }
}
