/*
 * Pairs a product object with concierge detail data; either stays null when its key is absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFProductDetailViewSchema implements BrowseSimpleResponse, Serializable {
    @SerializedName(alternate = {"productObject"}, value = "product_object")
    public WFProduct productObject;

    public WFConciergeDetailView concierge;
}
