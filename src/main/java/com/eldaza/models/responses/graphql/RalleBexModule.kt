/*
 * Gson model of a media module holding content blocks and a related-videos flag; the flag is a
 * nullable Boolean, so absent differs from false.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RalleBexModule: BrowseSimpleResponse, Serializable {

    @SerializedName("mediaContentBlocks")
    var mediaContentBlocks: List<RalleBexMediaContentBlockType>? = null

    @SerializedName("isRelatedVideosModule")
    var isRelatedVideosModule: Boolean? = null
}
