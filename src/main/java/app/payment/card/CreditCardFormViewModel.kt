/*
 * Keeps the credit card form presenter in a lifecycle-aware view model built on a
 * SavedStateHandle.
 */
package app.payment.card

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

open class CreditCardFormViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<CreditCardFormPresenterContract>(savedStateHandle) {
    companion object {
        private const val KEY_DID_PREFILL_CARDHOLDERNAME = "did_prefill_cardholder_name"
    }
}
