/*
 * Saves a PayPal profile and then selects it, folding the outcome into a single FlowResult.
 * saveAndSelect calls the save service with the input fields and turns its value or error into a
 * SaveResult, so a failed save does not end the stream in error. selectAfterSave then either
 * selects the saved profile by its paymentProfileId and maps the selector's result, or maps the
 * save error straight to a FlowResult: an HttpException becomes FailedWithUnexpectedWayPayError
 * and any other throwable becomes SaveFailed.
 */
package payment.selection

import app.payment.paypal.SavePaymentProfileService
import app.payment.paypal.SavedPayPalProfile
import io.reactivex.Single
import retrofit2.HttpException

internal open class PayPalSaveAndSelect(private val savePayPalProfile: SavePaymentProfileService,
                               private val selectPayPalProfile: PayPalProfileSelector) {

    open fun saveAndSelect(input: PayPalSaveInput): Single<FlowResult> {
        val saveRx = savePayPalProfile.save(SavePaymentProfileService.Input(
            input.nonce,
            input.firstName,
            input.lastName,
            input.email,
            input.billingAddressId,
            input.payerId))
            .map<SaveResult> { savedProfile -> SaveResult.Success(savedProfile) }
            .onErrorReturn { SaveResult.SaveFailed(it) }

        // flatMap starts selection only once the save has produced its SaveResult, so selection
        // never runs before or without a save.
        return saveRx.flatMap { selectAfterSave(it) }
    }

    private fun selectAfterSave(saveResult: SaveResult): Single<FlowResult> {
        return when (saveResult) {
            is SaveResult.Success ->
                selectPayPalProfile.selectProfile(saveResult.savedPayPalProfile.paymentProfileId)
                    .map { selectPayPalResult ->
                        when (selectPayPalResult) {
                            // Selector failures map to FlowResult cases that carry no profile,
                            // even though the save already succeeded.
                            PayPalProfileSelector.SelectPayPalResult.Failure.Error -> FlowResult.SelectFailed
                            PayPalProfileSelector.SelectPayPalResult.Failure.UnexpectedWayPayError -> FlowResult.FailedWithUnexpectedWayPayError
                            // Only Success carries the saved profile.
                            PayPalProfileSelector.SelectPayPalResult.Success -> FlowResult.Success(saveResult.savedPayPalProfile)
                        }
                    }
            is SaveResult.SaveFailed -> when (saveResult.throwable) {
                is HttpException -> Single.just(FlowResult.FailedWithUnexpectedWayPayError)
                else -> Single.just(FlowResult.SaveFailed)
            }
        }
    }

    /**
     * Fields are passed positionally to SavePaymentProfileService.Input in declaration order.
     */
    data class PayPalSaveInput(val nonce: String,
                               val firstName: String,
                               val lastName: String,
                               val email: String,
                               val billingAddressId: String,
                               val payerId: String)

    sealed class SaveResult {
        data class Success(val savedPayPalProfile: SavedPayPalProfile): SaveResult()
        data class SaveFailed(val throwable: Throwable): SaveResult()

        companion object
    }

    sealed class FlowResult {
        data class Success(val savedPayPalProfile: SavedPayPalProfile): FlowResult()
        object SaveFailed: FlowResult()
        object SelectFailed: FlowResult()
        object FailedWithUnexpectedWayPayError: FlowResult()
    }
}
