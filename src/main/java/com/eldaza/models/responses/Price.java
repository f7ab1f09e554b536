/*
 * Price set read from JSON as primitive doubles and flags. Any missing key reads as 0.0 or false,
 * so an absent price cannot be told apart from a zero one. Several keys accept camel-case
 * alternates.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Price implements BrowseSimpleResponse, Serializable {

    @SerializedName("sale_price")
    public double salePrice;

    @SerializedName("list_price")
    public double listPrice;

    @SerializedName(value = "regular_min", alternate = "regularMin")
    public double regularMin;

    @SerializedName(value = "clearance_min", alternate = "clearanceMin")
    public double clearanceMin;

    @SerializedName(value = "everydayPrice")
    public double everydayPrice;

    @SerializedName(value = "price_per_item", alternate = "pricePerItem")
    public double pricePerItem;

    @SerializedName("show_list_price")
    public boolean showListPrice;

    @SerializedName("is_on_sale")
    public boolean isOnSale;
}
