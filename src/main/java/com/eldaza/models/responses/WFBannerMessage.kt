package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Used to model the information in the response body
 * about failure / success messages.
 */
class WFBannerMessage : BrowseSimpleResponse, Serializable {
    /**
     * Both fields are private with no accessor here and stay null when absent.
     */
    @SerializedName("type")
    private var type: Int? = null

    @SerializedName("text")
    private var text: String? = null
}
