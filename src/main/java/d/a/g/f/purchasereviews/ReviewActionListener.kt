/*
 * Callbacks from review cards; link clicks default to a no-op, helpfulness must be implemented.
 */
package d.a.g.f.purchasereviews

import app.ugc.reviews.PurchaseReviewDataModel

interface ReviewActionListener {
    fun onLinkClicked(reviewDataModel: PurchaseReviewDataModel, link: String) {}
    fun onHelpfulnessSelected(reviewDataModel: PurchaseReviewDataModel, helpful: Boolean)
}
