/*
 * Reward data: a primitive balance that reads 0.0 when absent, plus promo code and promotion id
 * strings.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFReward implements BrowseSimpleResponse {

    @SerializedName(alternate = {"currentBalance"}, value = "current_balance")
    public double current_balance;

    @SerializedName(alternate = {"promoCode"}, value = "promo_code")
    public String promo_code;

    @SerializedName(alternate = {"promotionId"}, value = "promotion_id")
    public String promotion_id;

}
