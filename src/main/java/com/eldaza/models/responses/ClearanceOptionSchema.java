/*
 * One clearance option as read from JSON: its price, its display name, the option ids as a single
 * string, and the units available, which default to 0 when missing.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class ClearanceOptionSchema implements BrowseSimpleResponse, Serializable {
    public double price;

    @SerializedName(value = "option_name", alternate = "optionName")
    public String optionName;

    @SerializedName(value = "option_ids", alternate = "optionIds")
    public String optionIds;

    @SerializedName(value = "quantity_available", alternate = "quantityAvailable")
    public int quantityAvailable;
}
