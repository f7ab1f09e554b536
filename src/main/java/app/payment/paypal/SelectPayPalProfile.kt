package app.payment.paypal

import io.reactivex.Completable

/**
 * Marks an existing PayPal payment profile as the selected one.
 */
interface SelectPayPalProfile {
    operator fun invoke(paymentProfileId: String): Completable
}
