package app.lists.brarefen

import app.mvp.PresenterViewModel

/**
 * Hands the saved state handle to PresenterViewModel, typed for BrareFenProductsView.
 */
class BrareFenViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) : PresenterViewModel<BrareFenProductsView>(savedStateHandle) {

    companion object {
        const val ARG_LIST_ID_DEFAULT = 0L
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
