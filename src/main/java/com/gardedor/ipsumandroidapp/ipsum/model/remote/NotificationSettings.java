/*
 * Holds two option lists, notification frequencies and transport types, read from JSON by Gson.
 * Each option has a category code, a translated label and a selected flag that can be changed in
 * place. The getters return the lists themselves, so toggling an option changes this settings
 * object, which can then be serialized back with the new selections.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Class to hold Notification setting details.
 */
@SuppressWarnings("unused")
public final class NotificationSettings {

    /**
     * The JSON key "notificationFrequencies" differs from the field name.
     */
    @SerializedName("notificationFrequencies")
    private ArrayList<FrequencyOption> frequencies;
    @SerializedName("notificationTransportTypes")
    private ArrayList<TransportOption> transportTypes;

    /**
     * Class to hold Transport Option details.
     */
    public final class TransportOption {
        @SerializedName("notificationTransportType")
        private String transportTypeCategory;
        @SerializedName("translation")
        private String translation;
        @SerializedName("selected")
        private boolean selected;

        public final String getTranslation() {
            return translation;
        }

        public final String getTransportTypeCategory() {
            return transportTypeCategory;
        }

        public final boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this option. Other options keep their flags, so enforcing a single
         * selection is left to the caller.
         */
        public final void setSelected(boolean value) {
            this.selected = value;
        }
    }

    /**
     * Class to hold Frequency Option details.
     */
    public final class FrequencyOption {
        @SerializedName("notificationFrequency")
        private String frequencyCategory;
        @SerializedName("translation")
        private String translation;
        @SerializedName("selected")
        private boolean selected;

        public final String getFrequencyCategory() {
            return frequencyCategory;
        }

        public final String getTranslation() {
            return translation;
        }

        public final boolean isSelected() {
            return selected;
        }

        /**
         * As with transport options, no other frequency is cleared here.
         */
        public final void setSelected(boolean value) {
            this.selected = value;
        }
    }

    /**
     * Returns the live list rather than a copy, so edits to it or to its options affect this
     * object.
     */
    public final ArrayList<FrequencyOption> getNotificationFrequencies() {
        return frequencies;
    }

    public final ArrayList<TransportOption> getTransportTypes() {
        return transportTypes;
    }
}
