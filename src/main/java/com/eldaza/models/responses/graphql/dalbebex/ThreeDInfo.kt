/*
 * Groups a product's 3D model with its placement rules, either being null when absent.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ThreeDInfo : BrowseSimpleResponse, Serializable {
    @SerializedName("model")
    val model: Model? = null

    @SerializedName("placement")
    val placement: Placement? = null
}
