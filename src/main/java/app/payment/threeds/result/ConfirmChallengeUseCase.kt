/*
 * Confirms a finished challenge with the server and turns the result into outcome values. The
 * ConfirmationApi completable runs first, and a Succeeded outcome follows its completion. Any
 * error is tracked and then mapped to an outcome by AuthErrorMapper.
 */
package app.payment.threeds.result

import app.payment.threeds.result.ThreeDsContract.Outcome
import com.eldaza.calmetia.paymentmethods.creditcards.threeds.ConfirmationApi
import java.util.Objects
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.Observable

internal class ConfirmChallengeUseCase(
    private val confirmationApi: ConfirmationApi,
    private val threeDSTracker: ThreeDSAnalyticsListener
) {
    data class Input(
        val paymentProfileId: String,
        val providerName: String,
        val scaId: String
    )

    fun confirm(input: Input): Observable<ThreeDsContract.Outcome> {
        /**
         * doOnError is attached to the completable itself, so only confirmation failures reach the
         * tracker. They are reported before onErrorReturn replaces them with an outcome.
         */
        val confirmation = confirmationApi.confirm(
            input.paymentProfileId,
            ConfirmationApi.ConfirmationRequest(input.providerName, input.scaId)
        )
            .doOnError(::trackError)
        val next = Observable.just<Outcome>(Outcome.Step.Verification.Finished.Succeeded)
        Objects.requireNonNull(next, "next is null")
        // Emits the success state once the confirmation call has completed
        return CompletableAndThenObservable(confirmation, next)
            .onErrorReturn(AuthErrorMapper.INSTANCE)
    }

    private fun trackError(error: Throwable) {
        threeDSTracker.onConfirmationFailed(error.message)
    }
}
