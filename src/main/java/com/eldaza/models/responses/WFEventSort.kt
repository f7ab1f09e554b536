/*
 * Pairs an id with a name read from the id and name keys; missing keys leave 0 and null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFEventSort : BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null

}
