/*
 * Titled group of measurement tags, read from the tags and title keys and null when absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFMeasurements(
    @SerializedName("tags") var tags: List<WFTag>? = null,
    @SerializedName("title") var title: String? = null
) : BrowseSimpleResponse, Serializable
