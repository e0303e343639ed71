/*
 * Holds customer data that Gson fills from JSON: each private field is bound to a JSON key by
 * @SerializedName and read back through a getter that returns the stored value as is. A key
 * missing from the JSON leaves its field null, so callers must handle null results. Nested types
 * model the contact person, correspondence details, locations and postal address; only
 * Correspondence declares fields, so the others keep no data from their JSON objects.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

public final class CustomerInfo {
    public final ContactPerson getContactPerson() {
        return this.contactPerson;
    }

    public final Correspondence getCorrespondence() {
        return this.correspondence;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getCustomerType() {
        return this.customerType;
    }

    /**
     * Returns the array held by this object, not a copy, so changing its elements changes what
     * later calls see; null when "details" is absent.
     */
    public final DetailValue[] getDetails() {
        return this.details;
    }

    public final Location[] getLocations() {
        return this.locations;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResellerNumber() {
        return this.resellerNumber;
    }

    public final String getVatNumber() {
        return this.vatNumber;
    }

    @SerializedName("details")
    private DetailValue[] details;

    @SerializedName("locations")
    private Location[] locations;

    @SerializedName("contactPerson")
    private ContactPerson contactPerson;

    @SerializedName("correspondence")
    private Correspondence correspondence;

    @SerializedName("resellerNumber")
    private String resellerNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("vatNumber")
    private String vatNumber;

    @SerializedName("customerNumber")
    private String customerNumber;

    @SerializedName("customerType")
    private String customerType;

    public final class ContactPerson {

        public ContactPerson() {
        }
    }

    /**
     * Phone and email come back as raw strings with no format checks; the postal address maps to
     * PostalAddress, which declares no fields.
     */
    public final class Correspondence {
        @SerializedName("phoneNumber")
        private String phoneNumber;

        @SerializedName("postalAddress")
        private PostalAddress postalAddress;

        @SerializedName("emailAddress")
        private String emailAddress;

        public final String getEmailAddress() {
            return this.emailAddress;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final PostalAddress getPostalAddress() {
            return this.postalAddress;
        }
    }

    public final class Location {

        public Location() {
        }
    }

    public final class PostalAddress {

        public PostalAddress() {
        }
    }
}
