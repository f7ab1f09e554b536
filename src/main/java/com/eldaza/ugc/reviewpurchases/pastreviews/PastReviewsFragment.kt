package com.eldaza.ugc.reviewpurchases.pastreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.BindingAdaptersComponents
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import app.resources2.UgcLayoutResources
import app.resources2.ViewIds2
import app.reviews.pastreviews.PastReviewsDisplay
import app.reviews.pastreviews.PastReviewsPresenter
import app.reviews.pastreviews.PastReviewsRouter
import app.reviews.pastreviews.PastReviewsViewModel
import app.tracking2.ScribeTrackerProvider
import app.ugc.databinding.PastReviewsBinding2
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.eldaza.common.views.textview.WFTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import d.a.g.f.purchasereviews.ReviewActionListener
import d.a.g.f.purchasereviews.ReviewSortOrder
import d.a.g.f.purchasereviews.adapter.ReviewsAdapter
import scribe.page.TrackablePage
import ugc.review.container.ReviewCardType
import ugc.review.container.ReviewDataContainer

/**
 * The customer's past reviews, which the purchases screen's "see more" opens with the reviews it
 * loaded; the opener sets the fields before the fragment is shown. The list, its sort-by control
 * and the sort sheet are what the presenter hands to [PastReviewsDisplay].
 */
class PastReviewsFragment : RetainedPresenterFragment<PastReviewsPresenter, PastReviewsRouter, PastReviewsViewModel>(),
    PastReviewsDisplay, ScribeTrackerProvider {
    var purchaseReviewsListDataModel: PurchaseReviewsListDataModel? = null
    var redesignPhase = RedesignPhase.NONE
    var onReviewSubmitAction: ((Boolean) -> Unit)? = null
    var initialReviewInput: ReviewsDeepLinkInput? = null

    override lateinit var scribeTracker: TrackablePage

    private var binding: PastReviewsBinding2? = null
    private var adapter: ReviewsAdapter? = null
    private var bottomSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As the purchases screen keeps its own: fields set before creation go to retained state.
        initialReviewInput?.let { retainedState.saveState("arg_review_input", it) }
        if (redesignPhase != RedesignPhase.NONE) {
            retainedState.saveState(PastReviewsViewModel.ARG_WAR_REDESIGN_PHASE, redesignPhase)
        }
        // The purchases screen's reviews are the first shown; the presenter loads them again only without them.
        purchaseReviewsListDataModel?.let { presenter.showResponse(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PastReviewsBinding2 = DataBindingUtil.inflate(inflater, UgcLayoutResources.ugc_fragment_past_reviews, container, false)
        this.binding = binding
        binding.setViewModel(presenter)
        binding.pastReviews.layoutManager = LinearLayoutManager(requireContext())
        bottomSheet = BottomSheetDialog(requireActivity())
            .apply { setContentView(inflater.inflate(UgcLayoutResources.ugc_bottom_sheet_sort_settings, null)) }
        presenter.onViewCreated()
        return binding.root
    }

    override fun handleBackPress(): Boolean {
        // Tells the purchases screen whether a review changed here, so that it loads its reviews again.
        onReviewSubmitAction?.invoke(presenter.hasReviews())
        return super.handleBackPress()
    }

    override fun showPastReviews(reviewCardType: ReviewCardType, reviews: List<PurchaseReviewDataModel>, interaction: ReviewActionListener) {
        val adapter = ReviewsAdapter(reviewCardType, resources, ReviewDataContainer(reviews.toList(), null, interaction, null, null))
        this.adapter = adapter
        binding?.pastReviews?.adapter = adapter
    }

    override fun showSortBy(actionTextViewModel: ActionTextComponent.ActionTextViewModel) {
        binding?.let { BindingAdaptersComponents.bindComponentViewModel(it.sortBySetting, actionTextViewModel) }
    }

    override fun showSortBottomSheet() {
        bottomSheet?.show()
        bottomSheet?.findViewById<WFTextView>(ViewIds2.most_helpful_setting)?.setOnClickListener {
            presenter.onSortBySelected(ReviewSortOrder.MOST_HELPFUL)
            bottomSheet?.dismiss()
        }
        bottomSheet?.findViewById<WFTextView>(ViewIds2.most_recent_setting)?.setOnClickListener {
            presenter.onSortBySelected(ReviewSortOrder.MOST_RECENT)
            bottomSheet?.dismiss()
        }
    }

    override fun updateReviews(reviews: List<PurchaseReviewDataModel>) {
        adapter?.updateReviews(reviews.toList())
    }
}
