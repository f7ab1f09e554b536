/*
 * Links Stripe setup confirmation to an Rx Completable and to challenge analytics.
 * awaitResultThenConfirm returns a Completable that, when subscribed, records the challenge start
 * and confirms the intent. handleActivityResult must then receive the activity result. It records
 * success or end and completes the shared subject.
 */
package app.payment.savedcard.setup

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.threeds.result.ThreeDSAnalytics
import app.payments.res.PaymentResult
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

open class ThreeDSResultHandler internal constructor(
    private val confirmSetupIntent: ConfirmSetupIntent,
    private val threeDSScreenTracker: ThreeDSAnalytics
) : ActivityResultHandler{

    /**
     * Completes at most once; later onComplete calls have no effect, and subscribers arriving
     * after completion complete immediately.
     */
    private val completableResult = CompletableSubject.create()

    override fun handleActivityResult(requestCode: Int, data: Intent?) {
        // Failure also completes the Completable, so subscribers learn only that confirmation
        // ended, not its outcome. A Processing status never calls back, which leaves the
        // Completable pending.
        confirmSetupIntent.confirmActivityResult(requestCode, data) { result ->
            when (result) {
                is PaymentResult.Success -> {
                    threeDSScreenTracker.onChallengeSucceeded()
                }
                is PaymentResult.Failure -> {
                    threeDSScreenTracker.onChallengeEnded()
                }
            }
            completableResult.onComplete()
        }
    }

    open fun awaitResultThenConfirm(fragment: Fragment): Completable {
        // doOnSubscribe runs on every subscription, so subscribing twice records the start twice
        // and confirms twice.
        return completableResult.doOnSubscribe {
            threeDSScreenTracker.onChallengeStarted()
            confirmSetupIntent.confirmWithoutPaymentMethod(fragment)
        }
    }
}
