/*
 * Selects a saved card profile by id, choosing the route each time the cards toggle Single emits.
 * When cards-via-WayPay is enabled, it patches the payment session; an HttpException maps to
 * UnexpectedWayPayError and any other error maps to Error. Otherwise it sends a set-card request
 * through the basket requests, tagged with the transaction id, and any error there becomes Error.
 * Completion on either route yields Success, and errors from the toggle Single pass through
 * uncaught.
 */
package payment.selection

import app.checkout.request.SetCardRequest
import app.tracking.TransactionToken
import app.network.NetworkConfig2 as NetworkConfig
import app.payment.WayPayFeatures
import payment.selection.CreditCardProfileSelector.SelectCreditCardResult
import app.calmetia.repository.PaymentSessionPatcher
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Single
import retrofit2.HttpException

internal class CreditCardWayPaySelector(
    private val basketRequests: BasketRequests,
    private val selectPaymentProfile: PaymentSessionPatcher,
    private val wayPayToggles: WayPayFeatures,
    private val trackingInfo: TransactionToken,
    private val networkConfig: NetworkConfig
) : CreditCardProfileSelector {

    override fun selectProfile(paymentProfileId: String): Single<SelectCreditCardResult> =
        wayPayToggles.isCardsWayPayEnabled().flatMap { isCardsViaWaypayEnabled ->
            if (isCardsViaWaypayEnabled) {
                selectPaymentProfile.patchProfile(paymentProfileId)
                    .toSingle<SelectCreditCardResult> { SelectCreditCardResult.Success }
                    .onErrorReturn { throwable ->
                        // HTTP errors from the WayPay endpoint are reported separately
                        if (throwable is HttpException) {
                            SelectCreditCardResult.Failure.UnexpectedWayPayError
                        } else {
                            SelectCreditCardResult.Failure.Error
                        }
                    }
            } else {
                // The request object is built from the configured base URL and the profile id. The
                // next call takes its url field as the target and the same object as the body.
                val requestBody = SetCardRequest(
                    networkConfig.baseUrl,
                    paymentProfileId
                )
                // The transaction id is read inside the flatMap lambda, so it reflects the
                // tracking value at the moment the toggle emits, not at construction.
                basketRequests
                    .checkoutBillingSetCard(requestBody.url, requestBody, trackingInfo.transactionId)
                    .toSingle<SelectCreditCardResult> { SelectCreditCardResult.Success }
                    .onErrorReturn { SelectCreditCardResult.Failure.Error }
            }
        }
}
