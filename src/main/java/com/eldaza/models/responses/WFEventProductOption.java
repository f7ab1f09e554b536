/*
 * One event option decoded by Gson: two option-list values kept as raw strings, plus a price.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFEventProductOption implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"eventOptionList"}, value = "event_option_list")
    public String eventOptionList;

    /**
     * Primitive double, so a response without the price reads as 0.0, not null.
     */
    @SerializedName(alternate = {"optionPrice"}, value = "option_price")
    public double optionPrice;

    @SerializedName(alternate = {"sourceOptionList"}, value = "source_option_list")
    public String sourceOptionList;
}
