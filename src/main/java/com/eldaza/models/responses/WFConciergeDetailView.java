/*
 * Concierge contact details read from JSON: messaging and phone availability flags, help text and
 * a phone number, each absent value left at its default.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFConciergeDetailView implements BrowseSimpleResponse, Serializable {

    /**
     * Reads only the camelCase key isMessagingActive, which differs from the field name and has no
     * snake_case alternate.
     */
    @SerializedName("isMessagingActive")
    public boolean isMessageActive;

    @SerializedName(
        value = "is_phone_active",
        alternate = {"isPhoneActive"})
    public boolean isPhoneActive;

    @SerializedName(
        value = "is_phone_concierge_available_now",
        alternate = {"isPhoneConciergeAvailableNow"})
    public boolean isPhoneConciergeAvailableNow;

    @SerializedName(
        value = "help_text",
        alternate = {"helpText"})
    public String helpText;

    @SerializedName(
        value = "phone_number",
        alternate = {"phoneNumber"})
    public String phoneNumber;
}
