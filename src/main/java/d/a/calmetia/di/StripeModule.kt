/*
 * Builds Stripe-backed helpers from the application context. One StripeClientFactory is created
 * per module and shared by the setup-intent confirmer, the confirm marker and every three-DS
 * result handler factory. By contrast, createStripeTokenHandler makes a fresh Stripe client from
 * each credentials' API key. ThreeDSModule reuses createConfirmSetupIntent, so that factory is
 * shared across flows.
 */
package d.a.calmetia.di

import android.content.Context
import com.stripe.android.Stripe
import app.payment.savedcard.setup.ConfirmSetupIntentFactory
import app.payment.savedcard.setup.ConfirmSetupMarker
import app.payment.savedcard.setup.PaymentMethodCredentials
import app.payment.savedcard.setup.PaymentMethodTokenizer
import app.payment.savedcard.setup.SetupIntentCredentials
import app.payment.savedcard.setup.SetupIntentTokenizer
import app.payment.savedcard.setup.StripeClientFactory
import app.payment.savedcard.setup.StripeConfirmSetupIntentFactory
import app.payment.savedcard.setup.StripeConfirmSetupMarker
import app.payment.savedcard.setup.StripePaymentMethodCreator
import app.payment.savedcard.setup.ThreeDSResultHandlerFactory
import app.payment.threeds.result.ThreeDSAnalytics

class StripeModule(private val applicationContext: Context) {
    private val createStripe = StripeClientFactory(applicationContext)
    val createConfirmSetupIntent: ConfirmSetupIntentFactory = StripeConfirmSetupIntentFactory(createStripe)
    private val createConfirmSetupIntentResultHandler: ConfirmSetupMarker = StripeConfirmSetupMarker(createStripe)

    internal fun createThreeDSHandler(threeDSScreenTracker: ThreeDSAnalytics) = ThreeDSResultHandlerFactory(createStripe, threeDSScreenTracker)

    /**
     * Chain: a Stripe client with the caller's key, wrapped by StripePaymentMethodCreator, then by
     * PaymentMethodTokenizer.
     */
    fun createStripeTokenHandler(credentials: PaymentMethodCredentials): PaymentMethodTokenizer = Stripe(applicationContext, credentials.apiKey)
        .let(::StripePaymentMethodCreator)
        .let(::PaymentMethodTokenizer)

    /**
     * Builds a confirm-setup object for these credentials through the shared factory and wraps it
     * in SetupIntentTokenizer.
     */
    fun createSetupIntentHandler(credentials: SetupIntentCredentials): SetupIntentTokenizer = createConfirmSetupIntent
        .createConfirmSetupIntent(credentials)
        .let(::SetupIntentTokenizer)
}
