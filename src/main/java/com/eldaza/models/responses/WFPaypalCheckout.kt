package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to starting a PayPal checkout: the PayPal page to open and whether the payment reuses an
 * earlier agreement (a reference transaction).
 */
class WFPaypalCheckout : BrowseSimpleResponse, Serializable {

    @JvmField
    @SerializedName(value = "paypal_url", alternate = ["payPalUrl", "url"])
    var payPalUrl: String? = null

    @JvmField
    @SerializedName(value = "is_reference_tx", alternate = ["isReferenceTx"])
    var isReferenceTx: Boolean = false
}
