/*
 * Gives the presenter view model base the pending reviews presenter type and a saved-state handle.
 */
package pendingreviews

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

class PendingReviewsViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<PendingReviewsPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_PENDING_DATA: String = "arg_pending_date"
    }
}
