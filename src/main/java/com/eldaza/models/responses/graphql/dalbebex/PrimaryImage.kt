/*
 * Holds only the optional numeric id of a model's main image.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrimaryImage : BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    val id: Int? = null
}
