package app.relateditems

import app.mvp.PresenterViewModel
import i2.r.h0

/**
 * Arguments reach this view model through the saved state handle given to the presenter base.
 */
class RelatedItemsViewModel2(savedStateHandle: h0) : PresenterViewModel<RelatedItemsPresenterView>(savedStateHandle) {

    companion object {
        const val ARG_PRODUCT_SKU = "ARG_PRODUCT_SKU"
        const val ARG_PRODUCT_SKU_DEFAULT = ""
    }
}
