/*
 * Maps an object's three sizes from dim_x, dim_y and dim_z, and each axis missing from the JSON
 * reads 0f.
 */
package com.eldaza.models.responses.graphql.dalbebex

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Dimensions(
    @SerializedName("dim_x")
    val dimX: Float = 0f,
    @SerializedName("dim_y")
    val dimY: Float = 0f,
    @SerializedName("dim_z")
    val dimZ: Float = 0f
) : BrowseSimpleResponse, Serializable {

    /**
     * Width, height and depth only alias the x, y and z values, so dim_y of 2.5 gives a height of
     * 2.5.
     */
    val width: Float
        get() = dimX

    val height: Float
        get() = dimY

    val depth: Float
        get() = dimZ
}
