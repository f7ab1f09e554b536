/*
 * Holds a paged room listing; roomsList is typed List<*>, so Gson fills it with generic maps,
 * lists, strings and numbers.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class RoomConnection(
    @SerializedName("totalCount") val totalCount: Long? = null,
    @SerializedName("pageInfo") val pageInfo: PageInfo? = null,
    @SerializedName("rooms_list") val roomsList: List<*>? = null
) : BrowseSimpleResponse
