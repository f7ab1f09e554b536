/*
 * Gson-mapped response holding one integer run ID, read from either the snake_case or the
 * camelCase JSON key.
 */
package com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFProcessPortusRunSchema implements BrowseSimpleResponse {
    //PorTus run ID
    @SerializedName(value = "portus_run_id", alternate = {"portusRunId"})
    public int portusRunId;
}
