package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold client description details.
 */
@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public final class ClientDescriptor {
    /** Device descriptor, may contain name and manufacturer. */
    @SerializedName("device")
    private String device;
    /** OS descriptor. */
    @SerializedName("os")
    private String os;

    /** Type of address. */
    @SerializedName("detailType")
    private String detailType;

    /** Address. */
    @SerializedName("value")
    private String value;

    /** Transport protocol. */
    @SerializedName("transport")
    private String transport;

    /**
     * Constructor.
     *
     * @param transport  transport protocol to be used to reach this descriptor's host
     * @param detailType type of address
     * @param value      address
     * @param device     Device descriptor, may contain name and manufacturer.
     * @param os         OS
     */
    public ClientDescriptor(String transport, String detailType, String value, String device, String os) {
        // Argument order differs from field declaration order: transport, type, value, device, os.
        // Callers must match the constructor's order.
        this.transport = transport;
        this.detailType = detailType;
        this.value = value;
        this.device = device;
        this.os = os;
    }

    // Only getters exist; the descriptor cannot change after it is constructed.
    public final String getDetailType() {
        return detailType;
    }

    public final String getDevice() {
        return device;
    }

    public final String getOs() {
        return os;
    }

    public final String getTransport() {
        return transport;
    }

    public final String getValue() {
        return value;
    }
}
