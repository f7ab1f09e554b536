package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class which is used to model the information in the response body about
 * product specifications.
 */
class Specifications : BrowseSimpleResponse, Serializable {
    /**
     * Each field stays null when its key is absent; the setters are private, so callers cannot
     * change the values.
     */
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("value")
    var value: String? = null
        private set
}
