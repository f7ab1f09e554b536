/*
 * Contact response listing the available flows, a phone number, an open-now flag and a file upload
 * token. Every field except flows accepts either its snake_case key or its camelCase key through
 * Gson's alternate names.
 */
package com.eldaza.myaccount.contactus.quickservice.selectflow.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsResponse  implements BrowseSimpleResponse {

    @SerializedName("flows")
    public List<WFPortusFlowSchema> flows;

    @SerializedName(value = "portus_phone_number", alternate = "portusPhoneNumber")
    public String portusPhoneNumber;

    /**
     * Stays false when neither key is present.
     */
    @SerializedName(value = "is_open_now", alternate = "isOpenNow")
    public boolean isOpenNow;

    @SerializedName(value = "file_upload_token", alternate = "fileUploadToken")
    public String fileUploadToken;
}
