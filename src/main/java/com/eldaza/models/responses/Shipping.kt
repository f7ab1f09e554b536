package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class which is used to model the information in the response body about
 * shipping programs.
 */
class Shipping : BrowseSimpleResponse, Serializable {
    /**
     * Both lists stay null when the key is absent, so callers must handle null rather than an
     * empty list.
     */
    @SerializedName("programs")
    var programs: List<String>? = null
        private set
    @SerializedName("messages")
    var messages: List<Message>? = null
        private set
}
