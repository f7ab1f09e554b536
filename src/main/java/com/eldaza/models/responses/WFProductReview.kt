/*
 * One customer review of a product as read by Gson, with most fields accepting a snake_case key or
 * a camelCase alternate. Numeric and boolean fields default to zero or false, so a missing key
 * cannot be told apart from a real zero or false. Text and list fields default to null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFProductReview : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "review_id", alternate = arrayOf("reviewId"))
    var reviewId: Int = 0

    @SerializedName(value = "reviewer_name", alternate = arrayOf("reviewerName"))
    var reviewerName: String? = null

    @SerializedName(value = "reviewer_location", alternate = arrayOf("reviewerLocation"))
    var reviewerLocation: String? = null

    /**
     * Read from the headline key, which differs from the property name.
     */
    @SerializedName("headline")
    var reviewHeadline: String? = null

    /**
     * The primary key is review_helpful. Only the alternate matches the property name.
     */
    @SerializedName(value = "review_helpful", alternate = arrayOf("reviewHelpfulCount"))
    var reviewHelpfulCount: Int = 0

    @SerializedName(value = "product_comments", alternate = arrayOf("productComments"))
    var productComments: String? = null

    /**
     * Kept as the raw string from the response, with no date parsing in this class.
     */
    @SerializedName("date")
    var date: String? = null

    @SerializedName("rating")
    var rating: Float = 0f

    @SerializedName(value = "reviewer_badge_id", alternate = arrayOf("reviewerBadgeId"))
    var reviewerBadgeId: Int = 0

    @SerializedName(value = "is_kit_child", alternate = arrayOf("isKitChild"))
    var isKitChild: Boolean = false

    /**
     * Filled from customer_photos, or from the alternate key valriVia, which is the property's own
     * name.
     */
    @SerializedName(value = "customer_photos", alternate = arrayOf("valriVia"))
    var valriVia: List<WFCustomerPhoto>? = null

    @SerializedName(value = "product_comments_translation", alternate = arrayOf("productCommentsTranslation"))
    var productCommentsTranslation: String? = null

    /**
     * Read from has_verified_buyer_status or its camelCase form. Neither key matches the property
     * name isVerifiedBuyer.
     */
    @SerializedName(value = "has_verified_buyer_status", alternate = arrayOf("hasVerifiedBuyerStatus"))
    var isVerifiedBuyer : Boolean = false

    @SerializedName(value = "language_code", alternate = arrayOf("languageCode"))
    var languageCode: String? = null
}
