/*
 * Presenter view model for the funded review presenter, built on a SavedStateHandle, with a
 * private key name for the funded review data.
 */
package app.ugc.fundedreview

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class FundedReviewViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<FundedReviewPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_FUNDED_REVIEW_DATA = "funded_review_data"
    }
}
