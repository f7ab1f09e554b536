package com.eldaza.ugc.reviewpurchases.pastreviews

import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.mvp.RetainedPresenterFragment
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import app.reviews.pastreviews.PastReviewsPresenter
import app.reviews.pastreviews.PastReviewsRouter
import app.reviews.pastreviews.PastReviewsViewModel
import app.ugc.reviews.PurchaseReviewsListDataModel

/**
 * The customer's past reviews, which the purchases screen's "see more" opens with the reviews it
 * loaded; the opener sets the fields before the fragment is shown.
 */
class PastReviewsFragment : RetainedPresenterFragment<PastReviewsPresenter, PastReviewsRouter, PastReviewsViewModel>() {
    var purchaseReviewsListDataModel: PurchaseReviewsListDataModel? = null
    var redesignPhase = RedesignPhase.NONE
    var onReviewSubmitAction: ((Boolean) -> Unit)? = null
    var initialReviewInput: ReviewsDeepLinkInput? = null
}
