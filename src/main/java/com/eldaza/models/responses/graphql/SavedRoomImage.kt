/*
 * Holds only the id of a saved room image, null when absent.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class SavedRoomImage(
    @SerializedName("id") val id: Long? = null
) : BrowseSimpleResponse
