/*
 * Holds clearance data read from snake_case or camelCase keys; lowestPrice is 0.0 and
 * clearanceOptions is null when the response omits them.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class ClearanceInfoSchema : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "lowest_price", alternate = ["lowestPrice"])
    var lowestPrice: Double = 0.toDouble()

    @SerializedName(value = "clearance_options", alternate = ["clearanceOptions"])
    var clearanceOptions: List<ClearanceOptionSchema>? = null
}
