package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

/**
 * One sort order offered with a browse response. sortValue is the value sent back to ask for it.
 */
public class WFSort implements BrowseSimpleResponse, Serializable {

    @SerializedName(value = "display_name", alternate = "displayName")
    public String displayName;

    @SerializedName(value = "is_selected", alternate = "isSelected")
    public boolean selected;

    @SerializedName(value = "sort_value", alternate = "sortValue")
    public int sortValue;

    public boolean isSelected() {
        return selected;
    }
}
