package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A question and answer about a protection plan. The answer may hold a "{name}" placeholder
 * that is replaced by a link with the given text and destination.
 */
class WarrantyFaq : BrowseSimpleResponse, Serializable {
    @SerializedName("question")
    var question: String? = null

    @SerializedName("answer")
    var answer: String? = null

    @SerializedName("interpolatedLinkName")
    var interpolatedLinkName: String? = null

    @SerializedName("interpolatedLinkText")
    var interpolatedLinkText: String? = null

    @SerializedName("interpolatedLinkDestination")
    var interpolatedLinkDestination: String? = null
}
