/*
 * Holds a funded review-opportunity payload that Gson fills from JSON keys matching the property
 * names. Every field defaults to null, so absent keys stay null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WFFundedReviewOpportunity(
    @SerializedName("warPageUrl") val warPageUrl: String? = null,
    @SerializedName("dismissUrl") val dismissUrl: String? = null,
    @SerializedName("totalPotentialEarned") val totalPotentialEarned: Int? = null,
    @SerializedName("reviewOpportunities") val reviewOpportunities: List<ReviewOpportunitiesItem>? = null
) : BrowseSimpleResponse, Serializable
