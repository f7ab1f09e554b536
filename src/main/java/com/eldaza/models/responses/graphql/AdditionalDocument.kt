package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A document offered with a product (a manual or an assembly sheet, for example): where it is,
 * what it is called and its file extension. Absent keys read as null.
 */
class AdditionalDocument : BrowseSimpleResponse, Serializable {

    @SerializedName("url")
    val url: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("extension")
    val extension: String? = null
}
