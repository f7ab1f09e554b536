/*
 * Holds one payment session's identifiers, status, integer amount, currency and optional card
 * profile, and is Parcelable so it can travel in Android bundles.
 */
package app.payment.mappers

import android.os.Parcelable
import app.payment.profile.PaymentCardInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSession(
        val id: String,
        val status: String,
        val orderId: String,
        val amount: Int,
        val currency: String,
        val customerId: String,
        val paymentProfile: PaymentCardInfo? = null
) : Parcelable
