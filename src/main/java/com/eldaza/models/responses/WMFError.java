/*
 * Error payload: the numeric JSON code is read into responseCode, alongside a text key and
 * message.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WMFError implements BrowseSimpleResponse, Serializable {
    @SerializedName("code")
    public int responseCode;
    public String key;
    public String message;

}
