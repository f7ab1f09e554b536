package app.core.ugc.common

import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

/**
 * Reports a tap on a whole review card: onHelpfulnessSelected with no vote, as the card's
 * listeners take it (FundedReviewHelpers.applyWithDefaults$default).
 */
fun ReviewActionListener.applyWithDefaults(reviewDataModel: PurchaseReviewDataModel) {
    onHelpfulnessSelected(reviewDataModel, false)
}
