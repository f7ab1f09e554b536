package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The store a question or answer was posted on.
 */
class Store : BrowseSimpleResponse, Serializable {
    @SerializedName("name")
    var name: String? = null
}
