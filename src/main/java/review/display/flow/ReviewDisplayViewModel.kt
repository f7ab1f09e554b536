/*
 * Presenter view model for ReviewView whose state is backed by a SavedStateHandle; its companion
 * only declares private argument key names.
 */
package review.display.flow

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ReviewDisplayViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<ReviewView>(savedStateHandle) {

    companion object {
        private const val ARG_DATA_INPUT = "arg_data_input"
        private const val ARG_REVIEW_INPUT = "arg_review_input"
        private const val ARG_REVIEW_CARD_TYPE = "review_card_type"
    }
}
