package app.payment.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The saved card of a payment session, kept with the session when it travels in a Bundle.
 */
@Parcelize
data class PaymentCardInfo(
    val paymentMethodId: String,
    val lastFour: String,
    val cardExpiry: CardExpiry
) : Parcelable {

    /**
     * Billing address and expiry of the card; month and year as numbers, for example 7 and 2027.
     */
    @Parcelize
    data class CardExpiry(
        val street: String,
        val city: String,
        val postalCode: String,
        val month: Int,
        val year: Int
    ) : Parcelable
}
