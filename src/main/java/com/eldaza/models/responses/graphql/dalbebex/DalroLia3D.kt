/*
 * Collects the possible results of a 3D room request into one response: the room, the asset
 * catalog, a category catalog and a delete result. Each one stays null when the response does not
 * carry it.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.CategoryList
import app.room3d.DeleteRoomResponse
import app.room3d.MaterialList
import com.eldaza.models.responses.graphql.dalrolia.Room
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DalroLia3D : BrowseSimpleResponse, Serializable {

    @SerializedName("room")
    val room: Room? = null

    @SerializedName("assetCatalog")
    val assetCatalog: MaterialList? = null

    /**
     * With no annotation, Gson matches this against the JSON key named catalog.
     */
    val catalog: CategoryList? = null

    @SerializedName("deleteRoom")
    val deleteRoom: DeleteRoomResponse? = null
}
