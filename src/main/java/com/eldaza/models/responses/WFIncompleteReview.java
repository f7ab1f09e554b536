/*
 * One product review as the response describes it, with product identity, rating, comments, votes,
 * images and any incentive attached. Boxed fields such as the funded flags and the ids stay null
 * when their key is absent, while the int counters default to 0.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WFIncompleteReview implements BrowseSimpleResponse {

    /**
     * Boxed Boolean, so true, false and absent can be told apart.
     */
    @SerializedName("is_supplier_funded_review")
    public Boolean isSupplierFundedReview;

    @SerializedName("is_funded_review")
    public Boolean isFundedReview;

    public WFReviewIncentive incentive;

    /**
     * Starts at 0, so a response without a rating leaves 0 rather than null.
     */
    public Float rating = 0f;

    @SerializedName(alternate = {"isTriedAndTrue"}, value = "is_tried_and_true_review")
    public Boolean isTriedAndTrue;

    public String sku;

    @SerializedName("order_id")
    public Long orderId;

    @SerializedName(alternate = {"manufacturerName"}, value = "manufacturer_name")
    public String manufacturerName;

    @SerializedName(alternate = {"productName"}, value = "product_name")
    public String productName;

    @SerializedName("manufacturer_part_id")
    public Long manufacturerPartId;

    @SerializedName(alternate = {"productComments"}, value = "product_comments")
    public String productComments;

    /**
     * Read from the key "date"; starts as an empty string when the key is absent.
     */
    @SerializedName("date")
    public String reviewSubmissionDate = "";

    @SerializedName("helpful_vote")
    public int helpfulVote;

    @SerializedName(alternate = {"reviewId"}, value = "review_id")
    public int reviewId;

    @SerializedName(alternate = {"productImageUrl"}, value = "product_image_url")
    public String productImageUrl;

    /**
     * No initializer, so this is null rather than empty when the key is absent.
     */
    @SerializedName(alternate = {"reviewImages"}, value = "review_images")
    public List<WFReviewPicture> reviewImages;
}
