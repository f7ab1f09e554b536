/*
 * Holds one image id read from key id; imageId is 0 when absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
        @SerializedName("id")
        val imageId: Long = 0
) : BrowseSimpleResponse, Serializable
