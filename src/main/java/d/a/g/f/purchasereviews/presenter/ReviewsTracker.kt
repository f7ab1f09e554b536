/*
 * Tracking contract for helpfulness changes and helpful-vote counts per sku, plus back-navigation
 * tracking.
 */
package d.a.g.f.purchasereviews.presenter

import app.mvp.BackNavTrackable
import app.ugc.reviews.PurchaseReviewDataModel

interface ReviewsTracker : BackNavTrackable {
    fun trackHelpfulnessRemoved(reviewDataModel: PurchaseReviewDataModel)
    fun trackHelpfulnessAdded(reviewDataModel: PurchaseReviewDataModel)
    fun trackHelpfulVote(sku: String, votes: Int)
}
