/*
 * Opens a review's detail screen or its editor, passing along a callback that receives the
 * ReviewAction taken there.
 */
package app.reviews.pastreviews

import app.mvp.ViperRouter
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel

interface PastReviewsRouter : ViperRouter {
    fun showReviewDetail(dataModel: PurchaseReviewDataModel, onAction: (ReviewAction) -> Unit)

    fun showReviewEditor(dataModel: PurchaseReviewDataModel, onAction: (ReviewAction) -> Unit)
}
