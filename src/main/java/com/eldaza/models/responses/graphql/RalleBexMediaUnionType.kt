/*
 * Gson model of one media item with an id, a resource id, a poster image and a list of video
 * sources; every field is nullable, so absent keys stay null.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RalleBexMediaUnionType: BrowseSimpleResponse, Serializable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("posterImage")
    var posterImage: Image? = null

    @SerializedName("resourceId")
    var resourceId: Int? = null

    @SerializedName("sources")
    var sources: List<VideoSourceType>? = null
}
