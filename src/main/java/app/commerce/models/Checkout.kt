/*
 * Gson model of a checkout response holding card challenge details, shipments, orders and payment
 * options, each defaulting to null. Payment options accept either the paymentOptions or the
 * availablePaymentOptions key.
 */
package app.commerce.models

import app.checkout.payment.CheckoutOrders
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Shipment

data class Checkout(
    @SerializedName("creditCardChallengeDetails")
    val creditCardChallenge: CreditCardChallengeDetails? = null,
    @SerializedName("shipments")
    val shipments: List<Shipment>? = null,
    @SerializedName("checkoutOrders")
    val checkoutOrders: CheckoutOrders? = null,
    @SerializedName(value = "paymentOptions", alternate = ["availablePaymentOptions"])
    val availablePaymentOptions: List<PaymentOptionsFromPlatform>? = null
)
