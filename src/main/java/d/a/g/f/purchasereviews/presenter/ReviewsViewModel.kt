/*
 * View model that holds the reviews presenter through its base class; it adds only two private
 * string keys.
 */
package d.a.g.f.purchasereviews.presenter

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ReviewsViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<ReviewsPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_CUSTOMER_REVIEWS = "arg_customer_reviews"
        private const val ARG_REVIEW_INPUT = "arg_review_input"
    }
}
