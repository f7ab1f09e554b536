/*
 * Describes a favorites list, with its creation date, description, string id and name kept
 * private.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemList : BrowseSimpleResponse, Serializable {
    @SerializedName("dateCreated")
    private var dateCreated: Int? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * The numeric list id is public and stays -1 when the key is absent.
     */
    @SerializedName("listId")
    val listId: Long = -1
}
