package app.core.ugc.common

import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

/**
 * Reports a tap on a whole review card: onLinkClicked for the review with no link, the same as
 * calling it with its default link.
 */
fun ReviewActionListener.applyWithDefaults(reviewDataModel: PurchaseReviewDataModel) {
    onLinkClicked(reviewDataModel, "")
}
