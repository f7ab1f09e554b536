package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class which is used to model the information in the response body about
 * product specifications list.
 */
class SpecificationsList : BrowseSimpleResponse, Serializable {

    @SerializedName("title")
    var title: String? = null
        private set
    /**
     * A list of groups, each a list of title/value pairs; either level may be empty, and the whole
     * stays null when absent.
     */
    @SerializedName("specifications")
    var specifications: List<List<Specifications>>? = null
        private set
}
