/*
 * Keeps an average rating and a rating count in private fields, which only equals, hashCode and
 * toString read.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Reviews : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "average_rating_value")
    private var averageRatingValue: Double = 0.0

    @SerializedName(value = "rating_count")
    private var ratingCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reviews) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // Double.hashCode, so equal objects always hash alike.
        if (averageRatingValue.compareTo(other.averageRatingValue) != 0) return false
        return ratingCount == other.ratingCount
    }

    /**
     * For example, a rating of 4.5 with 10 ratings gives 31 times the hash of 4.5, plus 10.
     */
    override fun hashCode(): Int = averageRatingValue.hashCode() * 31 + ratingCount.hashCode()

    override fun toString(): String =
        "Reviews(averageRatingValue=$averageRatingValue, ratingCount=$ratingCount)"

}
