/*
 * A presenter-backed ViewModel for the related-items view, built from a SavedStateHandle, with the
 * argument key for the product sku and its default.
 */
package app.relateditems

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

internal class RelatedItemsViewModel2(savedStateHandle: SavedStateHandle) : PresenterViewModel<RelatedItemsPresenterView>(savedStateHandle) {

    companion object {
        const val ARG_PRODUCT_SKU = "ARG_PRODUCT_SKU"
        const val ARG_PRODUCT_SKU_DEFAULT = ""
    }
}
