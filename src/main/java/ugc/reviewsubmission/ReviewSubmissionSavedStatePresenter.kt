/*
 * Keeps the review-submission presenter in a presenter view model built from a SavedStateHandle,
 * which is passed straight to the base class.
 */
package ugc.reviewsubmission

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ReviewSubmissionSavedStatePresenter @JvmOverloads constructor(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<ReviewSubmissionPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_REVIEW_SUBMISSION_DATA = "review_submission_data"
    }
}
