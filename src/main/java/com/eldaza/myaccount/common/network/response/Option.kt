/*
 * Gson model for a selected product option; optionId and category each accept two JSON spellings
 * on read, and optionId stays 0 when neither key is present.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Option : BrowseSimpleResponse, Serializable {
    @SerializedName(alternate = ["optionID"], value = "option_id")
    val optionId: Int = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName(alternate = ["categoryName"], value = "category")
    val category: String? = null
}
