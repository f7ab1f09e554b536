/*
 * Display data read from camel- or snake-case keys. It holds an end date kept as raw text, a
 * previous sale price that stays null when absent, and a list of strikethrough prices.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;
import java.util.List;

public class DisplayInfoBelviVia implements BrowseSimpleResponse, Serializable {
    @SerializedName(value = "endDate", alternate = "end_date")
    public String endDate;

    @SerializedName(value = "previousSalePrice", alternate = "previous_sale_price")
    public Double previousSalePrice;

    @SuppressWarnings("WeakerAccess")
    @SerializedName(value = "strikethroughPrices", alternate = "strikethrough_prices")
    public List<StrikethroughPrice> strikethroughPrices;

}
