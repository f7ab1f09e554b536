/*
 * Builds payment collaborators from one CalmetiaComponent. Some methods return a component member
 * as it is. Others call a factory on the component and wrap the result in a loader or tokenizer.
 */
package app.payment

import app.payments.res.ScreenTracker
import app.payments.res.TrackingInfo
import app.payment.savedcards.SavedCardsLoader
import app.payment.savedcard.setup.PaymentMethodCredentials
import app.payment.savedcard.setup.SetupIntentCredentials
import app.payment.threeds.result.ThreeDsContract
import app.payment.PaymentSetupOption as TokenizationProvider
import app.payment.tokenization.RemoteCardTokenizer
import app.payment.tokenization.StripeCardTokenizerImpl
import d.a.calmetia.di.CalmetiaComponent
import app.calmetia.di.CalmetiaModules
import app.calmetia.repository.PaymentOptionsProvider
import app.calmetia.waypay.WayPayStatusSource
import app.paymentsession.di.PaymentSessionComponent
import d.a.p3.t.paymentapi.PaymentApiFactory
import app.tracking.TransactionToken

/**
 * Every method forwards straight to the CalmetiaComponent. Nothing is cached here, so repeated calls
 * ask the component again.
 */
class CalmeTiaDependencies(private val calmeTiaDependencyProvider: CalmetiaComponent) {
    /**
     * The screen tracker is passed unchanged to the component's 3DS factory.
     */
    fun createPaymentScreen(screenTracker: ScreenTracker): ThreeDsContract = calmeTiaDependencyProvider.createThreeDSComponent(screenTracker)

    /**
     * Only the token's transactionId is carried over into the TrackingInfo given to the tracking
     * component.
     */
    fun createPaymentOptionsUseCase(trackingInfo: TransactionToken): PaymentOptionsProvider = calmeTiaDependencyProvider.createTrackingComponent(TrackingInfo(transactionId = trackingInfo.transactionId))

    /**
     * Each call builds a new SavedCardsLoader around a billing component taken from the component.
     */
    fun createPaymentsRepository(): SavedCardsLoader = SavedCardsLoader(calmeTiaDependencyProvider.createBillingComponent())

    /**
     * Returns the component's getWayPayStatus property as it is; nothing is built here.
     */
    fun createCheckoutConfig(): WayPayStatusSource = calmeTiaDependencyProvider.getWayPayStatus

    fun createPaymentErrorHandler(): CalmetiaModules = calmeTiaDependencyProvider.paymentConfirmationComponent

    fun createAnalyticsTracker(): PaymentApiFactory = calmeTiaDependencyProvider.paymentSelectionScreenComponent

    fun createNetworkClient(): PaymentSessionComponent = calmeTiaDependencyProvider.paymentSessionComponent

    /**
     * Only the API key of the payment-method initialization goes into PaymentMethodCredentials.
     * The resulting component is wrapped in a StripeCardTokenizerImpl.
     */
    fun createVeryGoodSecurityProvider(input: TokenizationProvider.Initialization.ApiKeyInitialization.PaymentMethod): StripeCardTokenizerImpl =
        StripeCardTokenizerImpl(calmeTiaDependencyProvider.createStripeCredentialsComponent(PaymentMethodCredentials(input.apiKey)))

    /**
     * The setup-intent variant passes both the API key and the client secret into
     * SetupIntentCredentials, then wraps the resulting component in a RemoteCardTokenizer.
     */
    fun createStripeProvider(input: TokenizationProvider.Initialization.ApiKeyInitialization.SetupIntent): RemoteCardTokenizer =
        RemoteCardTokenizer(
            calmeTiaDependencyProvider.createStripeSetupComponent(
                SetupIntentCredentials(apiKey = input.apiKey, clientSecret = input.clientSecret)
            )
        )
}
