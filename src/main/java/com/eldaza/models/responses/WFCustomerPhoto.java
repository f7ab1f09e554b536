/*
 * Customer photo with a source string and a boxed ireId that stays null when ire_id is absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFCustomerPhoto implements BrowseSimpleResponse, Serializable {

    @SerializedName("ire_id")
    public Long ireId;
    public String src;
}
