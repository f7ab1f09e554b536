/*
 * Gson response for a payment session confirmation: the session id, a raw status string, and
 * optional authentication data describing the next step the client must take. Data holds the
 * fields for both 3DS and redirect authentication in one class, so each is nullable. Redirect
 * values can arrive either directly in data or nested under "redirect", and the getters merge the
 * two sources so callers never touch the private fields.
 */
package app.payment.mappers

import com.google.gson.annotations.SerializedName

data class ConfirmPaymentSessionResponseBody(@SerializedName("id") val paymentSessionId: String,
                                             @SerializedName("status") val status: String,
                                             @SerializedName("authentication_data") val authenticationData: AuthenticationData?) {

    data class AuthenticationData(@SerializedName("authentication_type") val authenticationType: AuthenticationMethod,
                                  val data: Data?) {
        data class Data(@SerializedName("redirect") private val redirect: Redirect?,
                        @SerializedName("provider_name") val provider: String?,
                        @SerializedName("secret") val secret: String?,
                        @SerializedName("setup_intent_id") val setupIntentId: String?,
                        @SerializedName("api_key") val stripeApiKey: String?,
                        @SerializedName("url") private val url: String?,
                        @SerializedName("return_url") private val returnUrl: String?,
                        @SerializedName("params") private val parameterKeys: List<String>?) {
            // Top-level values win; otherwise they are taken from the nested redirect object
            fun getUrl(): String = url ?: redirect?.url!!

            /**
             * Like getUrl, this throws NullPointerException when the top-level value is missing
             * and redirect is null or lacks it.
             */
            fun getReturnUrl(): String = returnUrl ?: redirect?.returnUrl!!

            /**
             * An empty top-level list is still non-null, so it is returned without consulting
             * redirect.
             */
            fun getParameterKeys(): List<String> = parameterKeys ?: redirect?.parameterKeys!!

            data class Redirect(@SerializedName("url") val url: String,
                                @SerializedName("return_url") val returnUrl: String,
                                @SerializedName("params") val parameterKeys: List<String>)
        }
    }

}
