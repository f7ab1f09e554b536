package com.eldaza.ugc.reviewpurchases.pendingreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.resources2.UgcLayoutResources
import app.tracking2.ScribeTrackerProvider
import app.ugc.databinding.PendingReviewContainerBinding
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper
import pendingreviews.PendingReviewsPresenter
import pendingreviews.PendingReviewsRouter
import pendingreviews.PendingReviewsView
import pendingreviews.PendingReviewsViewModel
import scribe.page.TrackablePage

/**
 * The customer's reviews awaiting approval, which the purchases screen's pending "see more" opens
 * with the pending reviews it loaded; the page binds the presenter's view model.
 */
class PendingReviewsFragment : RetainedPresenterFragment<PendingReviewsPresenter, PendingReviewsRouter, PendingReviewsViewModel>(),
    PendingReviewsView, ScribeTrackerProvider {
    var purchaseReviewDataModel: PurchaseReviewDataModelWrapper? = null

    override lateinit var scribeTracker: TrackablePage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PendingReviewContainerBinding =
            DataBindingUtil.inflate(inflater, UgcLayoutResources.ugc_pending_reviews_list, container, false)
        binding.setViewModel(presenter.viewModel)
        return binding.root
    }
}
