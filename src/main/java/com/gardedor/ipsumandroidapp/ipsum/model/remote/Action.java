package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * An action item.
 */
@SuppressWarnings("unused")
public final class Action {
    /**
     * Field names must match the JSON keys in the SerializedName annotations, because Gson fills
     * these fields by reflection with no setters.
     */
    @SuppressWarnings("unused")
    @SerializedName("title")
    private String title;
    @SerializedName("actionId")
    private UUID actionId;

    /**
     * Done state; <code>null</code> if this is not a real action.
     */
    @SerializedName("done")
    private Boolean done;

    /**
     * Kept as markup text; nothing here escapes or checks it.
     */
    @SerializedName("htmlBody")
    private String htmlBody;

    /**
     * Get done state of the current action item.
     *
     * @return the done state; null: not an action.
     */
    public final Boolean getDone() {
        // Boxed on purpose: the three-state value separates a real action (true or false) from an
        // informational item (null).
        return done;
    }

    /**
     * Get HTML body text for the current action item.
     *
     * @return the HTML body text
     */
    public final String getHtmlBody() {
        return htmlBody;
    }

    /**
     * Get the action ID.
     *
     * @return the action ID
     */
    public final UUID getId() {
        return actionId;
    }

    /**
     * Get select state.
     *
     * @return <code>true</code> if the action is a real action (<code>done</code> is not null)
     */
    @SuppressWarnings("unused")
    public final boolean getSelected() {
        // True for any real action, whether done or not. It is false only when done is null.
        return getDone() != null;
    }

    /**
     * Get title or action associated to the current action item.
     *
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Set done state.
     *
     * @param done new done state as in {@link #getDone()}
     */
    public final void setDone(Boolean done) {
        // Passing null turns the item into a non-action and makes getSelected return false.
        this.done = done;
    }

    /**
     * Set the action ID.
     *
     * @param actionId the new action ID
     */
    public final void setId(UUID actionId) {
        this.actionId = actionId;
    }
}
