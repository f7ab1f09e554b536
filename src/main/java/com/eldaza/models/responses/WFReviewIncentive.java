/*
 * Review incentive data: the boxed amount and expiry flag stay null when absent, and the
 * expiration date stays raw text.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFReviewIncentive implements BrowseSimpleResponse {

    public Double amount;

    @SerializedName(alternate = {"expirationDate"}, value = "expiration_date")
    public String expirationDate;

    @SerializedName("is_expired")
    public Boolean isExpired;
}
