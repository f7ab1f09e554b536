package com.eldaza.ugc.reviewpurchases.pendingreviews

import app.mvp.RetainedPresenterFragment
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper
import pendingreviews.PendingReviewsPresenter
import pendingreviews.PendingReviewsRouter
import pendingreviews.PendingReviewsViewModel

/**
 * The customer's reviews awaiting approval, which the purchases screen's pending "see more" opens
 * with the pending reviews it loaded.
 */
class PendingReviewsFragment : RetainedPresenterFragment<PendingReviewsPresenter, PendingReviewsRouter, PendingReviewsViewModel>() {
    var purchaseReviewDataModel: PurchaseReviewDataModelWrapper? = null
}
