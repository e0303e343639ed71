/*
 * Describes one form field. Row and column sort orders place the field, and a mandatory flag marks
 * whether it must be filled. A nested detail type carries the validation data: limits, a regex, a
 * value type, per-language translations and selectable options, each option with its own sort
 * order and translations. An answer DetailValue can be attached after loading.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Class to hold form field details.
 */
@SuppressWarnings("unused")
public final class FormField {

    /**
     * This is an inner, non-static class, so creating one with new needs an enclosing FormField.
     */
    public final class CustomerDetailType {
        @SerializedName("customerDetailType")
        private String customerDetailTypeName;

        /**
         * The limits are Integer rather than int, so they stay null when the JSON omits them
         * instead of becoming 0.
         */
        @SerializedName("maximum")
        private Integer maximum;

        @SerializedName("minimum")
        private Integer minimum;

        @SerializedName("translations")
        private FieldTranslation[] translations;

        /**
         * The pattern is kept only as a string. Nothing in this class compiles or applies it.
         */
        @SerializedName("validationRegex")
        private String validationRegex;

        @SerializedName("valueType")
        private String valueType;

        /**
         * These are the selectable options for this detail type. Each option carries its own
         * sortOrder for display order.
         */
        @SerializedName("values")
        private FieldOption[] values;

        public final String getCustomerDetailType() {
            return customerDetailTypeName;
        }

        public final Integer getMaximum() {
            return maximum;
        }

        public final Integer getMinimum() {
            return minimum;
        }

        public final FieldTranslation[] getTranslations() {
            return translations;
        }

        public final String getValidationRegex() {
            return validationRegex;
        }

        public final String getValueType() {
            return valueType;
        }

        public final FieldOption[] getValues() {
            return values;
        }
    }


    public final class FieldOption {
        @SerializedName("id")
        private String id;

        /**
         * This is a primitive int, so a missing key leaves it at 0.
         */
        @SerializedName("sortOrder")
        private int sortOrder;

        @SerializedName("translations")
        private FieldTranslation[] translations;

        @SerializedName("value")
        private String value;

        public final String getId() {
            return id;
        }

        public final int getSortOrder() {
            return sortOrder;
        }

        public final FieldTranslation[] getTranslations() {
            return translations;
        }

        public final String getValue() {
            return value;
        }
    }


    /**
     * Holds one language's text for a detail type or option. languageCode identifies the language,
     * and unit is the text shown with the value.
     */
    public final class FieldTranslation {
        @SerializedName("description")
        private String description;

        @SerializedName("languageCode")
        private String languageCode;

        @SerializedName("translation")
        private String translation;

        @SerializedName("unit")
        private String unit;

        public final String getDescription() {
            return description;
        }

        public final String getLanguageCode() {
            return languageCode;
        }

        public final String getTranslation() {
            return translation;
        }

        public final String getUnit() {
            return unit;
        }
    }

    @SerializedName("columnSortOrder")
    private int columnSortOrder;

    /**
     * The JSON key "customerDetailTypeFullR" differs from the field name.
     */
    @SerializedName("customerDetailTypeFullR")
    private CustomerDetailType customerDetailType;

    /**
     * This field has no annotation, so Gson uses the field name as its key. It is the only field
     * here with a setter.
     */
    private DetailValue answerValue;

    @SerializedName("mandatory")
    private boolean mandatory;

    @SerializedName("rowSortOrder")
    private int rowSortOrder;

    public final DetailValue getAnswerValue() {
        return answerValue;
    }

    public final CustomerDetailType getCustomerDetail() {
        return customerDetailType;
    }

    public final int getRowSortOrder() {
        return rowSortOrder;
    }

    /**
     * Returns the column sort order, despite the getter's name.
     */
    public final int getRowcolumnOrder() {
        return columnSortOrder;
    }

    public final boolean isMandatory() {
        return mandatory;
    }

    public final void setAnswerValue(DetailValue answerValue) {
        this.answerValue = answerValue;
    }
}
