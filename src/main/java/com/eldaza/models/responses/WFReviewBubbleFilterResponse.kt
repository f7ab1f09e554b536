/*
 * Carries one review bubble filter: an adjective and aspect pair with its occurrence count kept as
 * text. The generated data class equals and hashCode also compare the private sku and
 * reviewPreviewId.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WFReviewBubbleFilterResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("adjective") val adjective: String,
    @SerializedName("aspect") val aspect: String,
    @SerializedName("sku") private val sku: String,
    @SerializedName("occurrences") val occurrences: String,
    @SerializedName("reviewPreviewId") private val reviewPreviewId: String
) : BrowseSimpleResponse, Serializable
