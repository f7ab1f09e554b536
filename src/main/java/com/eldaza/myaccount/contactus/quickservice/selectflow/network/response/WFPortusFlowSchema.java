/*
 * One contact flow entry; profileId reads either profile_id or profileId and stays 0 when both are
 * absent.
 */
package com.eldaza.myaccount.contactus.quickservice.selectflow.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFPortusFlowSchema implements BrowseSimpleResponse {

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName(value = "profile_id", alternate = "profileId")
    public int profileId;

}
