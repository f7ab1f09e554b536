/*
 * Selects an Afterpay payment profile by id, and a feature toggle picks the backend route each
 * time the returned Single is subscribed. When the toggle emits true, the payment session is
 * patched; an HttpException becomes UnexpectedWayPayError and any other error becomes Error. When
 * it emits false, the Afterpay-specific selector runs and any error becomes Error. On either
 * route, completion becomes Success. Errors from the selection calls arrive as result values, but
 * an error from the toggle Single is not caught here.
 */
package payment.selection

import app.payment.WayPayFeatures
import app.payment.methods.selection.AfterpaySelector
import app.payment.methods.selection.AfterpaySelector.SelectAfterpayResult
import app.calmetia.repository.PaymentSessionPatcher
import app.calmetia.repository.afterpay.AfterpayProfileSelector
import io.reactivex.Single
import retrofit2.HttpException

internal class AfterpayWayPaySelector(
    private val selectAfterpayProfile: AfterpayProfileSelector,
    private val selectPaymentProfile: PaymentSessionPatcher,
    private val wayPayToggles: WayPayFeatures
) : AfterpaySelector {

    override fun selectProfile(paymentProfileId: String): Single<SelectAfterpayResult> =
        wayPayToggles.isAfterpayWayPayEnabled().flatMap { isAfterpayViaWaypayEnabled ->
            if (isAfterpayViaWaypayEnabled) {
                selectPaymentProfile.patchProfile(paymentProfileId)
                    .toSingle<SelectAfterpayResult> { SelectAfterpayResult.Success }
                    .onErrorReturn { throwable ->
                        // HTTP errors from the WayPay endpoint are reported separately
                        if (throwable is HttpException) {
                            SelectAfterpayResult.Failure.UnexpectedWayPayError
                        } else {
                            SelectAfterpayResult.Failure.Error
                        }
                    }
            } else {
                // This route has no separate HTTP case, so every failure, an HttpException
                // included, is reported as Failure.Error.
                selectAfterpayProfile.selectProfile(paymentProfileId)
                    .toSingle<SelectAfterpayResult> { SelectAfterpayResult.Success }
                    .onErrorReturn { SelectAfterpayResult.Failure.Error }
            }
        }
}
