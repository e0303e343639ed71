/*
 * Wraps one serial number string, read from the JSON key "cpbsn" and returned unchanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

   @SuppressWarnings("unused")
public final class CpbInfo {

    @SerializedName("cpbsn")
    private String cpbSn;

    public final String getCpbSN() {
        return cpbSn;
    }
}
