/*
 * Selects a PayPal profile by id. It reads the PayPal toggle on each subscription and uses the
 * result to choose between patching the payment session and the PayPal-specific selector. Only the
 * patch route separates an HttpException (UnexpectedWayPayError) from other errors (Error).
 * Completion on either route yields Success, and an error from the toggle itself is not mapped.
 */
package payment.selection

import app.payment.WayPayFeatures
import payment.selection.PayPalProfileSelector.SelectPayPalResult
import app.calmetia.repository.PaymentSessionPatcher
import app.payment.paypal.SelectPayPalProfile
import io.reactivex.Single
import retrofit2.HttpException

internal class PayPalWayPaySelector(
    private val selectPayPalProfile: SelectPayPalProfile,
    private val selectPaymentProfile: PaymentSessionPatcher,
    private val wayPayToggles: WayPayFeatures
) : PayPalProfileSelector {

    override fun selectProfile(paymentProfileId: String): Single<SelectPayPalResult> =
        wayPayToggles.isPayPalWayPayEnabled().flatMap { isPayPalViaWaypayEnabled ->
            if (isPayPalViaWaypayEnabled) {
                selectPaymentProfile.patchProfile(paymentProfileId)
                    .toSingle<SelectPayPalResult> { SelectPayPalResult.Success }
                    .onErrorReturn { throwable ->
                        // HTTP errors from the WayPay endpoint are reported separately
                        if (throwable is HttpException) {
                            SelectPayPalResult.Failure.UnexpectedWayPayError
                        } else {
                            SelectPayPalResult.Failure.Error
                        }
                    }
            } else {
                // The PayPal selector is called directly with the id. Every failure on this route,
                // HTTP or not, becomes Failure.Error.
                selectPayPalProfile(paymentProfileId)
                    .toSingle<SelectPayPalResult> { SelectPayPalResult.Success }
                    .onErrorReturn { SelectPayPalResult.Failure.Error }
            }
        }
}
