/*
 * Address record read from JSON, with a selected flag, contact and location fields, and state and
 * country objects. formatAddress builds one space-separated line from the city, the state short
 * name, the postal code and the country short name, choosing a format by which of these are
 * present. Identity rests on addressId alone: equals and hashCode use only that id, so two
 * instances with the same id are equal whatever their other fields hold.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class WFAddress extends SerializableBaseResponseWithErrors {

    @SerializedName("selected")
    public boolean selected;

    @SerializedName(
        value = "address_id",
        alternate = {"addressId"})
    public long addressId = -1L;

    @SerializedName("address_1")
    public String address1;
    @SerializedName("address_2")
    public String address2;
    @SerializedName("city")
    public String city;
    @SerializedName(
        value = "postal_code",
        alternate = {"postalCode"})
    public String postalCode;
    @SerializedName("country")
    public WFCountry country;
    @SerializedName(
        value = "is_registry_address",
        alternate = {"isRegistryAddress"})
    public boolean isRegistryAddress;
    @SerializedName("phone")
    public String phone;
    @SerializedName("state")
    public WFState state;
    @SerializedName(
        value = "first_name",
        alternate = {"firstName"})
    public String firstName;
    @SerializedName(
        value = "last_name",
        alternate = {"lastName"})
    public String lastName;
    @SerializedName(
        value = "email_address",
        alternate = {"emailAddress"})
    public String emailAddress;
    @SerializedName(
        value = "full_name",
        alternate = {"fullName"})
    public String fullName;
    @SerializedName(value = "company_name", alternate = {"companyName" })
    public String companyName;
    private static final String TWO_STRINGS_WITH_SPACES = "%s %s";
    private static final String THREE_STRINGS_WITH_SPACES = "%s %s %s";
    private static final String FOUR_STRINGS_WITH_SPACES = "%s %s %s %s";

    /**
     * Null safe method that builds a one-line location from the city, the state short name, the postal code and the
     * country short name, using whichever of the state and country are present.
     *
     * @return the formatted string, or null if neither a state nor a country is available.
     */
    public String formatAddress() {
        // Checks run in order: state plus country, then state alone, then country alone. A state
        // counts only with a non-empty short name, a country only with a non-null one. Example:
        // city Springfield, state il, postal 62701, country us gives "Springfield IL 62701 US";
        // with no postal code it gives "Springfield IL US".
        if (state != null && state.shortName != null && state.shortName.length() != 0) {
            if (country != null && country.getShortName() != null) {
                if (postalCode == null) {
                    // Short names are upper-cased with the default locale, so the letters produced
                    // can vary with the device locale.
                    return String.format(
                        THREE_STRINGS_WITH_SPACES,
                        city,
                        state.shortName.toUpperCase(Locale.getDefault()),
                        country.getShortName().toUpperCase(Locale.getDefault()));
                } else {
                    return String.format(
                        FOUR_STRINGS_WITH_SPACES,
                        city,
                        state.shortName.toUpperCase(Locale.getDefault()),
                        postalCode,
                        country.getShortName().toUpperCase(Locale.getDefault()));
                }
            }
        }
        // A usable state reaches this point only when the country is missing, so the output has no
        // country, e.g. "Springfield IL 62701".
        if (state != null && state.shortName != null && state.shortName.length() != 0) {
            if (postalCode == null) {
                return String.format(
                    TWO_STRINGS_WITH_SPACES,
                    city,
                    state.shortName.toUpperCase(Locale.getDefault()));
            } else {
                return String.format(
                    THREE_STRINGS_WITH_SPACES,
                    city,
                    state.shortName.toUpperCase(Locale.getDefault()),
                    postalCode);
            }
        }
        // The country-only case puts the postal code before the country, e.g. "Springfield 62701
        // US".
        if (country != null && country.getShortName() != null) {
            if (postalCode == null) {
                return String.format(
                    TWO_STRINGS_WITH_SPACES,
                    city,
                    country.getShortName().toUpperCase(Locale.getDefault()));
            } else {
                return String.format(
                    THREE_STRINGS_WITH_SPACES,
                    city,
                    postalCode,
                    country.getShortName().toUpperCase(Locale.getDefault()));
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so a subclass instance with the same addressId is also equal.
        return o instanceof WFAddress && addressId == ((WFAddress) o).addressId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with the id-only equals; e.g. -1 gives 0.
        return (int) (addressId ^ (addressId >>> 32));
    }
}
