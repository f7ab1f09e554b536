package payment.selection

import app.payment.paypal.SavePaymentProfileService
import app.payment.paypal.SavedPayPalProfile
import app.payment.paypal.SelectPayPalProfile
import io.reactivex.Single

/**
 * Saves a new PayPal billing agreement as a payment profile, then selects that profile for the order
 * (written from its caller, the payment selection repository). A failed save or select is a result,
 * not an error.
 */
class SaveAndSelectPayPalProfile(
    private val savePayPalProfile: SavePaymentProfileService,
    private val selectPayPalProfile: SelectPayPalProfile
) {
    operator fun invoke(input: SavePaymentProfileService.Input): Single<Result> =
        savePayPalProfile.save(input)
            .flatMap { saved ->
                selectPayPalProfile(saved.paymentProfileId)
                    .toSingleDefault<Result>(Result.Success(saved))
                    .onErrorReturnItem(Result.SelectFailed)
            }
            .onErrorReturnItem(Result.SaveFailed)

    sealed class Result {
        data class Success(val savedPayPalProfile: SavedPayPalProfile) : Result()
        object SaveFailed : Result()
        object SelectFailed : Result()
        object FailedWithUnexpectedWayPayError : Result()
    }
}
