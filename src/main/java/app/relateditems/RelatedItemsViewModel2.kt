package app.relateditems

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle as h0

/**
 * Arguments reach this view model through the saved state handle given to the presenter base.
 */
internal class RelatedItemsViewModel2(savedStateHandle: h0) : PresenterViewModel<RelatedItemsPresenterView>(savedStateHandle) {

    companion object {
        const val ARG_PRODUCT_SKU = "ARG_PRODUCT_SKU"
        const val ARG_PRODUCT_SKU_DEFAULT = ""
    }
}
