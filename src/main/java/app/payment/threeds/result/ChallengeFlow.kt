/*
 * Runs one 3DS challenge as an Rx stream of outcomes. startChallenge builds the stream, and
 * subscribing to it launches the challenge from the given fragment. onActivityResult later
 * completes or fails the shared challengeResult subject. That either lets the server confirmation
 * from ConfirmChallengeUseCase run or ends the stream with a mapped error.
 */
package app.payment.threeds.result

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payments.res.PaymentResult
import app.payment.threeds.result.ThreeDsContract.Outcome
import app.payment.savedcard.setup.ConfirmSetupIntent
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.Observable

internal class ChallengeFlow(
    private val confirmSetupIntent: ConfirmSetupIntent,
    private val confirmChallengeSucceeded: ConfirmChallengeUseCase,
    private val threeDSTracker: ThreeDSAnalyticsListener
) {

    /**
     * Holds how the challenge ended. A CompletableSubject replays its terminal event to later
     * subscribers, so one instance serves a single challenge.
     */
    private val challengeResult = CompletableSubject.create()

    data class Input(
        val paymentProfileId: String,
        val scaId: String,
        val providerName: String
    )

    /**
     * Emits Started first and then waits on challengeResult. The confirmation observable is
     * subscribed only after challengeResult completes. An error from either part becomes an
     * outcome through IdleErrorMapper.
     */
    fun startChallenge(input: Input, fragment: Fragment): Observable<Outcome> =
        CompletableAndThenObservable(
            challengeResult.doOnSubscribe { dismissChallenge(fragment, it) },
            confirmChallengeSucceeded.confirm(
                ConfirmChallengeUseCase.Input(
                    paymentProfileId = input.paymentProfileId,
                    providerName = input.providerName,
                    scaId = input.scaId
                )
            )
        )
            .startWith(Outcome.Step.Verification.Started)
            .onErrorReturn(IdleErrorMapper.INSTANCE)

    fun onActivityResult(requestCode: Int, data: Intent?) =
        confirmSetupIntent.confirmActivityResult(requestCode, data) { paymentResult ->
            when (paymentResult) {
                is PaymentResult.Success -> {
                    challengeResult.onComplete()
                    threeDSTracker.onChallengeSucceeded()
                }
                is PaymentResult.Failure -> {
                    threeDSTracker.onChallengeEnded()
                    challengeResult.onError(paymentResult.error)
                }
            }
        }

    /**
     * Runs when challengeResult is subscribed, so the challenge launches only once the stream from
     * startChallenge is subscribed.
     */
    private fun dismissChallenge(fragment: Fragment, disposable: Disposable) {
        confirmSetupIntent.confirmWithoutPaymentMethod(fragment)
        threeDSTracker.onChallengeStarted()
    }
}
