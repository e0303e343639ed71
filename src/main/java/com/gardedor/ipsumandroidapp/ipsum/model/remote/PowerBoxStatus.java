/*
 * Holds a power box status read from JSON by Gson: an overall state, an unread message count and
 * an array of per-item status entries, each with a title, description, state and resolution
 * details. Getter names do not always match the JSON keys: getStatus reads "state" and
 * getCpbStatus reads "cpbStatusInfoRs". Absent keys leave fields null.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

public final class PowerBoxStatus {
    @SerializedName("cpbStatusInfoRs")
    private CpbStatusInfo[] cpbStatusInfos;

    @SerializedName("state")
    private String state;

    @SerializedName("unreadMessages")
    private Integer unreadMessages;

    public final CpbStatusInfo[] getCpbStatus() {
        return this.cpbStatusInfos;
    }

    public final String getStatus() {
        return this.state;
    }

    /**
     * Returns Integer, null when the key is absent, so unboxing it to int throws
     * NullPointerException.
     */
    public final Integer getUnreadMessages() {
        return this.unreadMessages;
    }

    public final class CpbStatusInfo {
        @SerializedName("resolutionPercentage")
        private Integer resolutionPercentage;

        @SerializedName("resolution")
        private String resolution;

        @SerializedName("cpbSN")
        private String cpbSN;

        @SerializedName("state")
        private String state;

        /**
         * Read from JSON independently of resolutionPercentage; nothing here derives one from the
         * other, so the two can disagree.
         */
        @SerializedName("resolutionPercentageString")
        private String resolutionPercentageString;

        @SerializedName("description")
        private String description;

        @SerializedName("title")
        private String title;

        @SerializedName("resolutionURI")
        private String resolutionUri;

        public final String getCpbSN() {
            return this.cpbSN;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getResolution() {
            return this.resolution;
        }

        public final Integer getResolutionPercentage() {
            return this.resolutionPercentage;
        }

        public final String getResolutionPercentageString() {
            return this.resolutionPercentageString;
        }

        public final String getResolutionURI() {
            return this.resolutionUri;
        }

        public final String getState() {
            return this.state;
        }

        public final String getTitle() {
            return this.title;
        }
    }
}
