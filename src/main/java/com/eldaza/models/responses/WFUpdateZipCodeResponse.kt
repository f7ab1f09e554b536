package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to a change of delivery zip code: whether the zip code is valid, the city it belongs to,
 * and the services offered there.
 */
class WFUpdateZipCodeResponse : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "is_zipcode_valid", alternate = ["isZipcodeValid", "is_valid"])
    var isZipcodeValid: Boolean = false

    @SerializedName(value = "city_name", alternate = ["cityName", "city"])
    var cityName: String? = null

    @SerializedName(value = "error_message", alternate = ["errorMessage"])
    var errorMessage: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName(value = "is_success", alternate = ["isSuccess", "success"])
    var isSuccess: Boolean = false

    @SerializedName("services")
    var services: List<WFGEProductService>? = null

    /** True when the answer carries no services. */
    fun isEmpty(): Boolean = services.isNullOrEmpty()
}
