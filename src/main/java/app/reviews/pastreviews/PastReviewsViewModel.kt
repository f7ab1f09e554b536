/*
 * Keeps the past-reviews presenter in a SavedStateHandle-backed view model and names its argument
 * keys.
 */
package app.reviews.pastreviews

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class PastReviewsViewModel(savedStateHandle: SavedStateHandle): PresenterViewModel<PastReviewsPresenter>(savedStateHandle){
    companion object {
        const val ARG_WAR_REDESIGN_PHASE = "arg_war_redesign_phase"
        private const val ARG_REVIEW_INPUT = "arg_review_input"
    }
}
