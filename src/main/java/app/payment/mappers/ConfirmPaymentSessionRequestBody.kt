/*
 * Gson request body for confirming a payment session, optionally carrying the outcome of an
 * authentication step. That outcome names its method and holds one of two payload shapes: redirect
 * key/value pairs, or a 3DS provider name with a setup intent id.
 */
package app.payment.mappers

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings a null authenticationResult is left out of the JSON entirely.
 */
data class ConfirmPaymentSessionRequestBody(@SerializedName("authentication_result") val authenticationResult: AuthenticationResult? = null) {
    data class AuthenticationResult(@SerializedName("authentication_type") val authenticationType: AuthenticationMethod,
                                    @SerializedName("data") val data: AuthenticationPayload) {
        sealed class AuthenticationPayload {
            /**
             * params has no SerializedName, so Gson writes it under the Kotlin field name
             * "params".
             */
            data class RedirectAuthentication(val params: List<RedirectAuthenticationParameter>) : AuthenticationPayload() {
                data class RedirectAuthenticationParameter(@SerializedName("key") val key: String,
                                                           @SerializedName("value") val value: String)
            }

            data class ThreeDS(@SerializedName("provider_name") val provider: String,
                               @SerializedName("setup_intent_id") val setupIntentId: String) : AuthenticationPayload()
        }
    }
}
