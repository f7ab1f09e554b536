/*
 * Gson body for submitting a product review with text, rating, image ids, reviewer details and a
 * moderation flag; sku, rating and source have no @SerializedName, so they serialize under their
 * Kotlin names.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

data class PurchaseReviewSubmit(
    @SerializedName("review_id")
    val reviewId: String,
    val sku: String,
    @SerializedName("product_comments")
    val productComments: String,
    val rating: Int,
    @SerializedName("image_loader_queue_ids")
    val imageLoaderQueueIds: List<Long>,
    @SerializedName("image_review_ids")
    val imageReviewIds: List<Long>,
    val source: Int,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("reviewer_name")
    val reviewerName: String,
    @SerializedName("reviewer_location")
    val reviewerLocation: String,
    @SerializedName("manufacturer_part_id")
    val manufacturerPartId: Long?,
    @SerializedName("should_skip_moderation")
    val shouldSkipModeration: Boolean
)
