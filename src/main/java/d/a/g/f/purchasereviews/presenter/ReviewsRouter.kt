/*
 * Navigation contract for the reviews flow. Two of its calls take callbacks that report a review
 * action, or a helpful-vote count, back to the interactor.
 */
package d.a.g.f.purchasereviews.presenter

import app.mvp.ViperRouter
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel
import app.review.write.WriteReviewUgcInput

interface ReviewsRouter : ViperRouter {
    fun navigateToReviewScreen(ugcReviewUgcInput: WriteReviewUgcInput, onActionComplete: (ReviewAction) -> Unit)
    fun navigateToReviewDetails(purchaseReviewDataModel: PurchaseReviewDataModel)
    fun navigateToReviewForm(dataModel: PurchaseReviewDataModel, onActionComplete: (helpfulVotesToBeFetched: Int) -> Unit)
}
