package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the card tokenizer needs to reach the payment service: an access token, the merchant and
 * the address that takes the card data.
 */
class WFPaymetricAuthenticationDetails : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "access_token", alternate = ["accessToken"])
    lateinit var accessToken: String

    @SerializedName(value = "merchant_guid", alternate = ["merchantGuid"])
    lateinit var merchantGuid: String

    @SerializedName(value = "xi_intercept_url", alternate = ["xiInterceptUrl"])
    var xiInterceptUrl: String? = null
}
