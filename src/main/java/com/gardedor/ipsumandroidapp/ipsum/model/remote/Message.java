package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * A message from the user experience of the monitoring system to the customer.
 */
@SuppressWarnings({"DefaultFileTemplate", "unused"})
public final class Message {

    /** UUID of the message. */
    @SerializedName("messageId")
    private UUID messageId;
    
    /** <code>true</code> if the message is read. */
    @SerializedName("isRead")
    private boolean read;
    
    /** UNIX epoch seconds of the message date. */
    @SerializedName("unixTime")
    private long unixTime;

    /** Short text of the message. */
    @SerializedName("shortText")
    private String shortText;
    /** Subject line. */
    @SerializedName("subject")
    private String subject;
    /** Text of the message. */
    @SerializedName("text")
    private String text;

    /** Get the id of the message.
     *
     * @return the UUID
     */
    public final UUID getId() {
        // Null if the JSON has no "messageId".
        return messageId;
    }

    public final String getShortText() {
        return shortText;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    public final long getUnixTime() {
        // Epoch seconds, not milliseconds; multiply by 1000 before passing to Android date APIs.
        return unixTime;
    }

    /**
     * @return <code>true</code> if the message is marked as read already
     */
    public final boolean isRead() {
        // A missing "isRead" key leaves this false.
        return read;
    }
}
