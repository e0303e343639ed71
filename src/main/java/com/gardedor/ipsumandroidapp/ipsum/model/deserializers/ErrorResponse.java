/*
 * Gson model holding only the message field of a JSON response.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.deserializers;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    public String message;
}
