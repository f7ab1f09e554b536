/*
 * Holds the support phone number read from portus_phone_number or portusPhoneNumber, null when
 * missing.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

public class ContactUsResponse implements BrowseSimpleResponse {
    @SerializedName(value = "portus_phone_number", alternate = "portusPhoneNumber")
    public String portusPhoneNumber;
}
