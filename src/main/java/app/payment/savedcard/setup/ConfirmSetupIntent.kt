/*
 * Abstracts confirmation of a setup intent. Either confirmWithCard or confirmWithoutPaymentMethod
 * starts confirmation from a Fragment. confirmActivityResult later reports the outcome as a
 * PaymentResult through its callback.
 */
package app.payment.savedcard.setup

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payments.res.PaymentResult

interface ConfirmSetupIntent {
    /**
     * Raw card fields as entered. Expiry month and year stay strings, and the Stripe
     * implementation parses them with toInt.
     */
    data class Input(
        val cardHolderName: String,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String,
        val securityCode: String,
        val billingAddress: StripeAddress
    )

    fun confirmWithCard(input: Input, fragment: Fragment)
    fun confirmActivityResult(requestCode: Int, data: Intent?, callback: (PaymentResult<String>) -> Unit)

    fun confirmWithoutPaymentMethod(fragment: Fragment)

}
