/*
 * Promotion from the response: code, id, type and discount amount.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WFPromotion implements BrowseSimpleResponse, Serializable {

    /**
     * Each constant is read from its lower-case string; with Gson's enum handling, an unlisted
     * string yields null.
     */
    public enum Type implements BrowseSimpleResponse, Serializable{
        @SerializedName("rewards")
        REWARDS,
        @SerializedName("manual")
        MANUAL,
        @SerializedName("auto")
        AUTO
    }

    @SerializedName( alternate = { "promotionCode" }, value = "promotion_code" )
    public String promotionCode;

    @SerializedName( alternate = { "promotionId" }, value = "promotion_id" )
    public String promotionId;

    @SerializedName( alternate = { "promotionType" }, value = "promotion_type" )
    public Type promotionType;

    /**
     * BigDecimal keeps the decimal discount exact instead of a binary double.
     */
    public BigDecimal discount;
}
