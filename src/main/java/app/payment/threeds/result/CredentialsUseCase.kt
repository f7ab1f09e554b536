/*
 * Fetches the 3DS provider credentials for a payment profile and exposes them as outcomes.
 * Provider.Loading comes first, then the value CredentialsMapper produces. On failure, the error
 * is tracked and mapped by ThreeDsErrorMapper.
 */
package app.payment.threeds.result

import app.payment.threeds.result.ThreeDsContract.Outcome
import com.eldaza.calmetia.paymentmethods.creditcards.threeds.CredentialsApi
import io.reactivex.Observable

internal class CredentialsUseCase(
    private val credentialsApi: CredentialsApi,
    private val threeDSTracker: ThreeDSAnalyticsListener
) {
    data class Input(val paymentProfileId: String)

    companion object {
        private const val PROVIDER_STRIPE = "stripe"
        private const val ERROR_UNKNOWN_PROVIDER = "Unknown 3DS provider"
    }

    fun fetchCredentials(input: Input): Observable<ThreeDsContract.Outcome> {
        // doOnError comes before onErrorReturn, so the tracker sees a failure before it turns into
        // an ordinary emission.
        return credentialsApi.credentials(input.paymentProfileId)
            .map<ThreeDsContract.Outcome>(CredentialsMapper(this))
            .toObservable()
            .startWith(Outcome.Step.Provider.Loading)
            .doOnError(::trackError)
            .onErrorReturn(ThreeDsErrorMapper.INSTANCE)
    }

    private fun trackError(error: Throwable) {
        threeDSTracker.onInitializationFailed(error.message)
    }
}
