/*
 * Holds a success flag, a basket count and order product ids (key order_product_ids or
 * orderProductIds), on top of what BaseResponseWithErrors declares.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFAddToBasketResponse extends BaseResponseWithErrors {
    public boolean success;

    public int basketCount;

    @SerializedName(
        value = "order_product_ids",
        alternate = {"orderProductIds"})
    public List<Long> orderProductIds;
}
