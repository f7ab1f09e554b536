/*
 * Gson wrapper whose "data" field carries platform payment options and defaults to null.
 */
package app.checkout.payment

import app.commerce.models.PaymentOptionsFromPlatform
import com.google.gson.annotations.SerializedName

data class CreditCard(
    @SerializedName("data")
    val cardData: PaymentOptionsFromPlatform? = null
)
