/*
 * Lists what the past-reviews screen can display: review cards of a given type with a listener for
 * their actions, a sort-by action text, a sort bottom sheet, and a replacement list of reviews.
 */
package app.reviews.pastreviews

import com.eldaza.component.foundational.actiontext.ActionTextComponent
import app.mvp.BackNavigable
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.review.container.ReviewCardType
import d.a.g.f.purchasereviews.ReviewActionListener

interface PastReviewsDisplay : BackNavigable {
    fun showPastReviews(
        reviewCardType: ReviewCardType,
        reviews: List<PurchaseReviewDataModel>,
        interaction: ReviewActionListener
    )

    fun showSortBy(actionTextViewModel: ActionTextComponent.ActionTextViewModel)

    fun showSortBottomSheet()

    fun updateReviews(reviews: List<PurchaseReviewDataModel>)
}
