/*
 * A PresenterViewModel for PurchaseReviewsPresenter that forwards its SavedStateHandle to the base
 * class and holds two private argument key names.
 */
package app.ugc.reviews

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ReviewInputViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<PurchaseReviewsPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_REVIEW_INPUT = "arg_review_input"
        private const val ARG_WAR_REDESIGN_PHASE = "arg_war_redesign_phase"
    }
}
