package com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed by Gson. Each alternate name also accepts the camelCase key, and if both keys appear the
 * later one wins. A missing flag reads as false and a missing list stays null.
 */
public class WFPortusResolutionChoicesSchema implements BrowseSimpleResponse {
    //The resolution description
    @SerializedName(value = "description")
    public String description;
    //Flag indicating whether or not the issue can be solved by platform chat
    @SerializedName(value = "allow_chat", alternate = {"allowChat"})
    public boolean allowChat;
    //Flag indicating whether or not the issue can be solved by phone
    @SerializedName(value = "allow_phone", alternate = {"allowPhone"})
    public boolean allowPhone;
    //Flag indicating whether or not the issue can be solved by email
    @SerializedName(value = "allow_email", alternate = {"allowEmail"})
    public boolean allowEmail;
    //Self-service options for the issue
    @SerializedName(value = "self_service_options", alternate = {"selfServiceOptions"})
    public List<WFPortusSelfServiceOptionSchema> selfServiceOptions;
}
