/*
 * Binds to a PastReviewsView and loads the reviews for one transaction id.
 */
package app.reviews.pastreviews

import app.mvp.ViperViewBinder

interface PastReviewsDataSource : ViperViewBinder<PastReviewsView> {
    fun loadReviewsForTransaction(transactionId: String)
}
