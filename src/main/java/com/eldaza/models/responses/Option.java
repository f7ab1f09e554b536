/*
 * Option id, name and category. The id also accepts optionID and the category accepts
 * categoryName; a missing id reads as 0.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Option implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "option_id", alternate = "optionID")
    public int optionId;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "category", alternate = "categoryName")
    public String category;
}
