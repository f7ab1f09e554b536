/*
 * Price and label pair; price is a boxed Double, so an absent value stays null rather than 0.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StrikethroughPrice implements BrowseSimpleResponse, Serializable {
    @SerializedName("price")
    public Double price;

    @SerializedName("label")
    public String label;
}
