package com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

/**
 * A missing key leaves selectionId at 0 and the strings null. text accepts only the key "text".
 */
public class WFPortusSelfServiceOptionSchema implements BrowseSimpleResponse {

    //Selection ID of a self-service option
    @SerializedName(value = "selection_id", alternate = {"selectionId"})
    public int selectionId;
    //Description of a self-service option
    @SerializedName(value = "text")
    public String text;
    //Url of a self-service option
    @SerializedName(value = "self_service_url", alternate = {"selfServiceUrl"})
    public String selfServiceUrl;
}
