package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * A request carrying an e-mail address.
 */
@SuppressWarnings("unused")
public final class EmailRequest {

    /**
     * Final and set only in the constructor, so each request carries one fixed address.
     */
    @SerializedName("emailAddress")
    final String emailAddress;

    /**
     * Constructor.
     *
     * @param address e-mail address
     */
    public EmailRequest(String address) {
        emailAddress = address;
    }

}
