/*
 * Maps a product's average rating and its number of ratings.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class ReviewStats {
    @SerializedName("averageRatingValue")
    val averageRatingValue: Float? = null

    @SerializedName("ratingCount")
    val ratingCount: Int? = null
}
