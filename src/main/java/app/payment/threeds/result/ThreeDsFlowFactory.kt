/*
 * Builds a new ChallengeFlow for each set of setup-intent credentials, with a fresh
 * confirm-setup-intent helper every time. The confirmation use case and the tracker are shared
 * across all flows.
 */
package app.payment.threeds.result

import app.payment.savedcard.setup.ConfirmSetupIntentFactory
import app.payment.savedcard.setup.SetupIntentCredentials

internal class ThreeDsFlowFactory(
    private val createConfirmSetupIntent: ConfirmSetupIntentFactory,
    private val confirmChallengeSucceeded: ConfirmChallengeUseCase,
    private val threeDSTracker: ThreeDSAnalytics
) {

    fun createFlow(credentials: SetupIntentCredentials): ChallengeFlow =
        ChallengeFlow(
            createConfirmSetupIntent.createConfirmSetupIntent(credentials),
            confirmChallengeSucceeded,
            threeDSTracker
        )
}
