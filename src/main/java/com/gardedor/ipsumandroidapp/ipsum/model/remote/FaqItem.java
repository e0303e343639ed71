/*
 * Holds one FAQ entry, with its question, answer, name and language code, as Gson reads it from
 * JSON. Each getter returns its field unchanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold FAQ details.
 */
@SuppressWarnings("unused")
public final class FaqItem {
    @SerializedName("answer")
    private String answer;

    @SerializedName("languageCode")
    private String languageCode;

    @SerializedName("name")
    private String name;

    @SerializedName("question")
    private String question;

    public final String getAnswer() {
        return answer;
    }

    /**
     * Returns the languageCode field under a shorter getter name.
     */
    public final String getLang() {
        return languageCode;
    }

    public final String getName() {
        return name;
    }

    public final String getQuestion() {
        return question;
    }
}
