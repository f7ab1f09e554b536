/*
 * Maps one brand video as a resource id plus its list of sources; each field stays null when the
 * JSON leaves it out.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.BrandVideoSource
import com.google.gson.annotations.SerializedName

data class BrandVideo(

    @SerializedName("resourceId")
    val resourceId: Long? = null,

    @SerializedName("sources")
    val sources: List<BrandVideoSource>? = null

) : BrowseSimpleResponse
