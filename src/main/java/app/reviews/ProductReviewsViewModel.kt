/*
 * Gives the reviews screen's `ReviewsPresenterView` a `PresenterViewModel` backed by a
 * `SavedStateHandle`, declaring two private argument keys.
 */
package app.reviews

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

class ProductReviewsViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<ReviewsPresenterView>(savedStateHandle) {
    companion object {
        private const val ARG_PRODUCTREVIEW_INPUT = "arg_productreview_input"
        private const val ARG_DISPLAY_MODE = "arg_display_mode"
    }
}
