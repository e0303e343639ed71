/*
 * Describes the registration form for one coded power box type, as Gson reads it from JSON. Each
 * registration field carries a field name, a translated label, a description and a validation
 * regex. The getters return the stored values unchanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold Power Box Registration details.
 */
@SuppressWarnings("unused")
public final class PowerBoxRegistration {
    @SerializedName("codedPowerBoxType")
    private String codedPowerBoxType;

    @SerializedName("registrationFields")
    private RegistrationField[] registrationFields;

    /**
     * Class to hold Registration Field details.
     */
    public final class RegistrationField {
        @SerializedName("description")
        private String description;

        /**
         * The JSON key is "field", and getField returns this value.
         */
        @SerializedName("field")
        private String fieldName;

        @SerializedName("translation")
        private String translation;

        /**
         * The pattern is kept only as a string. Nothing in this class compiles or applies it.
         */
        @SerializedName("validationRegex")
        private String validationRegex;

        public final String getDescription() {
            return description;
        }

        public final String getField() {
        return fieldName;
    }

        public final String getTranslation() {
            return translation;
        }

        public final String getValidationRegex() {
            return validationRegex;
        }
    }

    public final String getCodedPowerBoxType() {
        return codedPowerBoxType;
    }

    /**
     * Returns the array itself, in the order the JSON listed it.
     */
    public final RegistrationField[] getRegistrationFields() {
        return registrationFields;
    }
}
