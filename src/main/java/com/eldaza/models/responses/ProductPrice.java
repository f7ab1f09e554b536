/*
 * Product pricing read by Gson: a sale type enum; the current, list, everyday, suggested retail
 * and customer prices; and an applied discount object. Missing doubles read as 0.0, and a sale
 * type name that matches no enum constant leaves saleType null.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.ProductSaleType;

import java.io.Serializable;

public class ProductPrice implements BrowseSimpleResponse, Serializable {

    @SerializedName(value = "saleType", alternate = "sale_type")
    public ProductSaleType saleType;

    @SerializedName("price")
    public double price;
    @SerializedName(value = "list_price", alternate = "listPrice")
    public double listPrice;

    @SerializedName("appliedDiscount")
    public AppliedDiscount appliedDiscount;

    @SerializedName(value = "everyday_price", alternate = "everydayPrice")
    public double everydayPrice;

    @SerializedName("suggestedRetailPrice")
    public double suggestedRetailPrice;

    @SerializedName(value = "customer_price", alternate = "customerPrice")
    public double customerPrice;
}
