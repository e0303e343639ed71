/*
 * Builds the request body that pairs a correspondence address with customer detail values, using
 * the JSON keys named on each field.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold Correspondence details.
 */
@SuppressWarnings("unused")
public final class CorrespondenceRequest {

    @SerializedName("customerType")
    private String customerType;
    @SerializedName("correspondence")
    private CustomerInfo.Correspondence correspondence;
    @SerializedName("details")
    private DetailValue[] details;

    public CorrespondenceRequest(CustomerInfo.Correspondence address, DetailValue[] customerDetails) {
        this.correspondence = address;
        // The customer type is fixed, so every request built here is sent as "CONSUMER".
        this.customerType = "CONSUMER";
        this.details = customerDetails;
    }
}
