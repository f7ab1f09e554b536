/*
 * Carries a sale price under sale_price or salePrice. The boxed Double stays null when the key is
 * absent, unlike a primitive.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class ConsolidatedPrice implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "sale_price", alternate = "salePrice")
    public Double salePrice;

}
