/*
 * Defines key strings for a product SKU, selected option ids and add-to-cart data, on a presenter
 * view model built from a SavedStateHandle.
 */
package app.databinding5

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ProductArgsViewModel(savedStateHandle: SavedStateHandle): PresenterViewModel<RalleBexPresenter>(savedStateHandle) {
    companion object{
        const val PRODUCT_SKU = "SKU"
        const val PRODUCT_SELECTED_OPTION_IDS = "PRODUCT_SELECTED_OPTION_IDS"
        const val ADD_TO_CART_DATA_MODEL = "ADD_TO_CART_DATA_MODEL"
    }
}
