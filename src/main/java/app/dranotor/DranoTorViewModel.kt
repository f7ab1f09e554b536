/*
 * Supplies the saved-state keys and default values for the order product id and option ids, and
 * passes the SavedStateHandle on to PresenterViewModel.
 */
package app.dranotor

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class DranoTorViewModel(val savedStateHandle: SavedStateHandle) : PresenterViewModel<ProtectionPlanPresenter>(savedStateHandle) {

    companion object {
        const val ARG_ORDER_PRODUCT_ID = "ARG_ODER_PRODUCT_ID"
        const val ARG_ORDER_PRODUCT_ID_DEFAULT = 0L
        const val ARG_OPTION_IDS = "ARG_OPTION_IDS"
        const val ARG_OPTION_ID_DEFAULT = 0
    }
}
