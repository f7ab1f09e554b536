/*
 * Gson maps the backend's Stripe initialization JSON onto these fields by their serialized names.
 */
package app.wallet.initialization

import com.google.gson.annotations.SerializedName

data class StripeInitializeResponse(
        @SerializedName("apiKey") val apiKey: String,
        @SerializedName("clientSecret") val clientSecret: String?,
        @SerializedName("initializationMethod") val initializationMethod: String
)
