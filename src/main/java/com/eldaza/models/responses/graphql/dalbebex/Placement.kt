/*
 * Carries the placement rules for a 3D object: which surfaces it may sit on, whether it stacks,
 * and whether it lies flat.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Placement : BrowseSimpleResponse, Serializable {
    @SerializedName("allowedSurfaces")
    val allowedSurfaces: List<String> = emptyList()

    @SerializedName("canBeStacked")
    val canBeStacked: Boolean? = null

    @SerializedName("canBeStackedOn")
    val canBeStackedOn: Boolean? = null

    @SerializedName("isFlatAgainstSurface")
    val isFlatAgainstSurface: Boolean? = null

    @SerializedName("shouldCutout")
    private val shouldCutout: Boolean? = null

    /**
     * Takes allowedSurfaces at construction, while that is still the empty list, and keeps it
     * unless the JSON has alignedSurfaces.
     */
    @SerializedName("alignedSurfaces")
    private val alignedSurfaces: List<String> = allowedSurfaces
}
