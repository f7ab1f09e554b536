package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The message shown for a global-edge validation result.
 */
class WFMessageModelForGEContainer : BrowseSimpleResponse, Serializable {
    /** The message's text. */
    @SerializedName("text")
    var text: String? = null
}
