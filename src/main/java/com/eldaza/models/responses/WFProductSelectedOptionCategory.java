/*
 * Category name paired with the option chosen in it.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFProductSelectedOptionCategory implements BrowseSimpleResponse, Serializable {
        @SerializedName(alternate = {"categoryName"}, value = "category_name")
    public String categoryName;

    /**
     * Null when the response has no selected option.
     */
    @SerializedName(alternate = {"selectedOption"}, value = "selected_option")
    public WFProductOption selectedOption;
}
