/*
 * Confirms the Stripe setup intent identified by clientSecret. It either uses card details entered
 * by the user or the payment method the intent already has. Both confirm paths hand a Fragment to
 * Stripe, which may launch authentication. The host must then pass the returned activity result to
 * confirmActivityResult, which delegates to SetupResultHandler with the same Stripe client.
 */
package app.payment.savedcard.setup

import androidx.fragment.app.Fragment
import app.main.common.address.mapper.toAddress
import app.payments.res.PaymentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import android.content.Intent

class StripeConfirmSetupIntent(
    private val stripe: Stripe,
    private val clientSecret: String
) : ConfirmSetupIntent {

    override fun confirmWithCard(
        input: ConfirmSetupIntent.Input,
        fragment: Fragment
    ) {
        // Billing name and address go on the payment method created during confirmation, not on
        // the intent itself.
        val billingDetails = PaymentMethod.BillingDetails.Builder().setName(input.cardHolderName)
            .setAddress(input.billingAddress.toAddress()).build()
        // toInt turns "07" into 7 but throws NumberFormatException for text such as "ab", before
        // any Stripe call is made.
        val paymentMethodCreateParams =
            PaymentMethodCreateParams.create(
                PaymentMethodCreateParams.Card.Builder()
                    .setCvc(input.securityCode)
                    .setExpiryMonth(input.expirationMonth.toInt())
                    .setExpiryYear(input.expirationYear.toInt())
                    .setNumber(input.creditCardNumber)
                    .build(),
                billingDetails,
                /*metadata*/null
            )
        val confirmParams =
            ConfirmSetupIntentParams.create(paymentMethodCreateParams, clientSecret)
        // Starts confirmation; the outcome arrives later through the fragment's activity result,
        // not as a return value.
        stripe.confirmSetupIntent(fragment, confirmParams)
    }

    override fun confirmActivityResult(
        requestCode: Int,
        data: Intent?,
        callback: (PaymentResult<String>) -> Unit
    ) {
        // A fresh handler per result is enough, since it holds only the Stripe client.
        val resultHandler = SetupResultHandler(stripe)
        resultHandler.handleSetupResult(requestCode, data, callback)
    }

    override fun confirmWithoutPaymentMethod(fragment: Fragment) {
        PaymentMethod.BillingDetails.Builder().build()
        // Confirms with the payment method already on the intent, so no card data is sent.
        val params = ConfirmSetupIntentParams.createWithoutPaymentMethod(clientSecret)
        stripe.confirmSetupIntent(fragment, params)
    }
}
