/*
 * Single order adjustment: an amount, its description and the order product it applies to.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFOrderAdjustment implements BrowseSimpleResponse, Serializable {
    /**
     * No annotation, so only the key "amount" fills it.
     */
    public double amount;

    @SerializedName(alternate = {"adjustmentDescription"}, value = "adjustment_description")
    public String adjustmentDescription;

    @SerializedName(alternate = {"orderProductId"}, value = "order_product_id")
    public long orderProductId;
}
