/*
 * Carries only the "totalCount" number for QA items; no list of items is read here.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QAItems(
    @SerializedName("totalCount") val totalCount: Int
) : BrowseSimpleResponse, Serializable
