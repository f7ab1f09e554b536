/*
 * Asks the prediction API about a payment profile and exposes the answer as outcomes.
 * Challenge.Completed comes first, then what PredictionMapper makes of the response. A failure is
 * tracked and then mapped by PredictionErrorMapper.
 */
package app.payment.threeds.result

import app.payment.threeds.result.ThreeDsContract.Outcome
import com.eldaza.calmetia.paymentmethods.creditcards.threeds.PredictionApi
import io.reactivex.Observable

internal class PredictionUseCase(
    private val predictionApi: PredictionApi,
    private val threeDSTracker: ThreeDSAnalyticsListener
) {
    data class Input(val paymentProfileId: String)

    companion object {
        private const val PROVIDER_STRIPE = "stripe"

        private const val ERROR_UNKNOWN_PROVIDER = "Unknown 3DS provider"
    }

    fun predict(input: Input): Observable<ThreeDsContract.Outcome> {
        // A failure reaches subscribers as one last emission, after doOnError has reported it to
        // the tracker.
        return predictionApi.predict(input.paymentProfileId)
            .map<ThreeDsContract.Outcome>(PredictionMapper(this))
            .toObservable()
            .startWith(Outcome.Step.Challenge.Completed)
            .doOnError(::trackError)
            .onErrorReturn(PredictionErrorMapper.INSTANCE)
    }

    private fun trackError(error: Throwable) {
        threeDSTracker.onPredictionFailed(error.message)
    }
}
