/*
 * Wraps one oosProductRecommendation object read by Gson. equals, hashCode and toString all
 * delegate to that single field.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.OosProductRecommendation
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OOSProductRecommendationSearch : BrowseSimpleResponse, Serializable {

    @SerializedName("oosProductRecommendation")
    lateinit var oosProductRecommendation: OosProductRecommendation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OOSProductRecommendationSearch) return false
        return oosProductRecommendation == other.oosProductRecommendation
    }

    override fun hashCode(): Int {
        return oosProductRecommendation.hashCode()
    }

    override fun toString(): String {
        return "OOSProductRecommendationSearch(oosProductRecommendation=$oosProductRecommendation)"
    }
}
