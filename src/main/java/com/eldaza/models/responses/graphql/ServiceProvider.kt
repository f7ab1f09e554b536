/*
 * Gson model of a service provider with a description, an id, an image id and a name; id is a
 * non-null Long defaulting to 0.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ServiceProvider: BrowseSimpleResponse, Serializable {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("image_id")
    var imageId: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * These are Int constants while id is a Long, so a comparison needs a conversion such as id ==
     * SERVICE_PROVIDER_ID_HANDY.toLong().
     */
    companion object {
        const val SERVICE_PROVIDER_ID_HANDY    = 4
        const val SERVICE_PROVIDER_ID_WAYHOME   = 6
    }
}
