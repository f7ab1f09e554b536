package com.eldaza.ugc.reviewpurchases.reviewdisplay

import android.content.res.Resources
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.mvp.RetainedPresenterFragment
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel
import review.display.flow.ReviewDisplayViewModel
import review.display.flow.ReviewRouter
import review.display.flow.ReviewView
import ugc.review.container.ReviewCardType

/**
 * One of the customer's reviews, past or pending, opened from its card.
 */
class ReviewDisplayFragment : RetainedPresenterFragment<ReviewView, ReviewRouter, ReviewDisplayViewModel>() {
    var purchaseReviewDataModel: PurchaseReviewDataModel? = null
    var onReviewAction: ((ReviewAction) -> Unit)? = null
    var reviewCardType: ReviewCardType? = null
    var initialReviewInput: ReviewsDeepLinkInput? = null

    companion object {
        fun newInstance(
            dataModel: PurchaseReviewDataModel,
            resources: Resources,
            onReviewAction: ((ReviewAction) -> Unit)?,
            reviewCardType: ReviewCardType,
            initialReviewInput: ReviewsDeepLinkInput?
        ) = ReviewDisplayFragment().apply {
            purchaseReviewDataModel = dataModel
            title = resources.getString(app.resources2.UgcStringResources.ugc_write_review_title)
            this.onReviewAction = onReviewAction
            this.reviewCardType = reviewCardType
            this.initialReviewInput = initialReviewInput
        }
    }
}
