/*
 * Describes a product video by resource id, poster image and source list; each field takes a
 * snake_case or camelCase key and has a private setter.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Does not override equals, so two instances compare by identity.
 */
class PDPVideos : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "resource_id", alternate = arrayOf("resourceId"))
    var resourceId: Int = 0
        private set

    @SerializedName(value = "poster_image", alternate = arrayOf("posterImage"))
    var posterImage: PDPVideoPosterImage? = null
        private set

    @SerializedName("sources")
    var sources: List<PDPVideoSources>? = null
        private set
}
