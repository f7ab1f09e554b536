/*
 * Wraps the list of RalleBexModule entries read from the "modules" key, left null when the key is
 * absent.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductRalleBexModules : BrowseSimpleResponse, Serializable {
    @SerializedName("modules")
    val modules: List<RalleBexModule>? = null
}
