/*
 * Builds ThreeDSResultHandler instances, each with its own Stripe client made from the
 * credentials' apiKey and a StripeConfirmSetupIntent for their clientSecret. All handlers share
 * one analytics tracker.
 */
package app.payment.savedcard.setup

import app.payment.threeds.result.ThreeDSAnalytics

internal class ThreeDSResultHandlerFactory(
    private val createStripe: StripeClientFactory,
    private val threeDSScreenTracker: ThreeDSAnalytics
) {
    /**
     * There is one handler per set of credentials.
     */
    fun createThreeDSResultHandler(
        credentials: SetupIntentCredentials
    ): ThreeDSResultHandler {
        // Each new handler starts with a fresh, uncompleted subject, so the same instance must get
        // both the awaitResultThenConfirm subscription and the activity result.
        return ThreeDSResultHandler(
            threeDSScreenTracker = threeDSScreenTracker,
            confirmSetupIntent = StripeConfirmSetupIntent(
                createStripe.createStripe(credentials.apiKey), credentials.clientSecret
            )
        )
    }
}
