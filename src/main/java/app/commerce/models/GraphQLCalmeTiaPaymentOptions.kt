/*
 * Payment options read from either the paymentOptions or availablePaymentOptions key, null when
 * absent.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

data class GraphQLCalmeTiaPaymentOptions(
    @SerializedName(value = "paymentOptions", alternate = ["availablePaymentOptions"])
    val availablePaymentOptions: List<PaymentOptionsFromPlatform>? = null
)
