package pendingreviews

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle as h0

/**
 * Passes the saved-state handle straight to the presenter-holding base class.
 */
class PendingReviewsViewModel(savedStateHandle: h0) :
    PresenterViewModel<PendingReviewsPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_PENDING_DATA: String = "arg_pending_date"
    }
}
