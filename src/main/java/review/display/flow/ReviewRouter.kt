/*
 * Navigation contract for reviews: opens the edit flow and reports its ReviewAction through a
 * callback.
 */
package review.display.flow

import app.mvp.ViperRouter
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel

interface ReviewRouter : ViperRouter {
    fun openEditReview(dataModel: PurchaseReviewDataModel, onReviewAction: (ReviewAction) -> Unit)
}
