/*
 * Holds a mutable list of option ids from exclusive_option_ids or exclusiveOptionIds. It stays
 * null when neither key is present.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFProductOptionException : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "exclusive_option_ids", alternate = arrayOf("exclusiveOptionIds"))
    var exclusiveOptionIds: MutableList<Long>? = null
}
