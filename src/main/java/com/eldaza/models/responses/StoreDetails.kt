/*
 * Holds a store id and name that Gson fills from JSON; both stay private and have no getters.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoreDetails : BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("name")
    private val name: String = ""
}
