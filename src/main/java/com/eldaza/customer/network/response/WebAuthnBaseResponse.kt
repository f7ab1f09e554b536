/*
 * Carries only a private error string, which Gson sets when the key is present.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

class WebAuthnBaseResponse : BrowseSimpleResponse {
    @SerializedName("error")
    private val error: String? = null
}
