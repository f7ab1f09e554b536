/*
 * Describes a 3D model: where to load it, its preview image, its sizes, the option ids it applies
 * to and its typed files.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Model : BrowseSimpleResponse, Serializable {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("primaryImage")
    val primaryImage: PrimaryImage? = null

    @SerializedName("dimensions")
    val dimensions: Dimensions? = null

    /**
     * Stays an empty list, not null, when the JSON has no optionIds.
     */
    @SerializedName("optionIds")
    val optionIds: List<String> = emptyList()

    @SerializedName("files")
    val files: List<FileItem> = emptyList()

    /**
     * One downloadable file of the model, with its url and a type string kept as given.
     */
    data class FileItem (
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("type")
        val type: String? = null
    ) : Serializable
}
