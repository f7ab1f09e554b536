/*
 * Review data for a reviewer's purchases: lists of completed, pending and incomplete reviews, all
 * held as WFIncompleteReview, plus reviewer name and location, an upload token and a voted count.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFPurchaseReview implements BrowseSimpleResponse {

    /**
     * The primary key says "completed" while the alternate says "Complete"; both are accepted.
     */
    @SerializedName(alternate = {"pastCompleteReviews"}, value = "past_completed_reviews")
    public List<WFIncompleteReview> pastCompleteReviews;

    @SerializedName(alternate = {"pastPendingReviews"}, value = "past_pending_reviews")
    public List<WFIncompleteReview> pastPendingReviews;

    @SerializedName(alternate = {"incompleteReviews"}, value = "incomplete_reviews")
    public List<WFIncompleteReview> incompleteReviews;

    @SerializedName(alternate = {"reviewerName"}, value = "reviewer_name")
    public String reviewerName;

    @SerializedName(alternate = {"reviewerLocation"}, value = "reviewer_location")
    public String reviewerLocation;

    @SerializedName(alternate = {"uploadAuthToken"}, value = "upload_auth_token")
    public String uploadAuthToken;

    /**
     * Boxed, so null when the key is absent.
     */
    @SerializedName("voted_review_count")
    public Integer votedReviewCount;
}
