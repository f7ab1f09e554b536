/*
 * Navigation contract for opening a single review's display or a titled link page.
 */
package pendingreviews

import app.mvp.ViperRouter
import app.ugc.reviews.PurchaseReviewDataModel

interface PendingReviewsRouter : ViperRouter {
    fun showReviewDisplay(dataModel: PurchaseReviewDataModel)
    fun showLinkPage(link: String, pageTitle: String)
}
