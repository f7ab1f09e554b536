/*
 * Holds the write-review presenter through PresenterViewModel and reads the screen input from
 * saved state; the cast fails if that entry is missing or has another type.
 */
package app.review.write

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class WriteReviewViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<WriteReviewPresenter?>(savedStateHandle) {
    fun getInputParam(): WriteReviewUgcInput {
        return getSavedState(ARG_INPUT_PARAM) as WriteReviewUgcInput
    }

    companion object {
        private const val ARG_INPUT_PARAM = "arg_input_param"
    }
}
