/*
 * Callbacks a review list raises: item selection, per-review actions by id, refresh and finished
 * loading.
 */
package app.reviews

import app.reviews.ui.ReviewViewModel

interface ReviewActionListener {
    fun onReviewSelected(reviewViewModel: ReviewViewModel, position: Int)
    fun onReviewAction(id: Int, action: String, position: Int)
    fun onReviewsRefresh()
    fun onReviewsLoaded()
}
