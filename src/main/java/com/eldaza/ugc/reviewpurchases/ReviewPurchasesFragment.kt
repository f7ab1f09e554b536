/*
 * Shows the review-purchases screen, where the presenter fills each section by calling the
 * PurchaseReviewsScreenView methods, and each method binds one view model into the inflated
 * layout. The caller must set trackingInfo before the fragment attaches, and redesignPhase and
 * initialReviewInput before onCreate, which copies them into retainedState. onCreateView must run
 * before any show* callback, because it assigns the lateinit binding and builds the sort bottom
 * sheet. User actions go back to the presenter: sort choices through setFilter, reviewer details
 * returned from another screen through setReviewerInfo2, and selected reviews through
 * onReviewSubmitAction.
 */
package com.eldaza.ugc.reviewpurchases

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.resources2.ViewIds2
import app.ugc.databinding.ReviewsBaseBinding
import ugc.review.prompt.ImpactStatsViewModel
import ugc.review.prompt.ReviewPurchasesViewModel
import ugc.review.prompt.StartShoppingButtonViewModel
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsPresenter
import app.ugc.reviews.PurchaseReviewsScreenView
import app.ugc.reviews.PurchaseReviewsViewModel
import app.ugc.reviews.ReviewInputViewModel
import d.a.g.f.purchasereviews.ReviewSortOrder
import app.review.pastcard.ReviewContainer
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldaza.component.common.adbanner.AdBannerComponent
import com.eldaza.eldaza.common.views.textview.WFTextView

open class ReviewPurchasesFragment : RetainedPresenterFragment<PurchaseReviewsPresenter, PurchaseReviewsViewModel, ReviewInputViewModel>(), PurchaseReviewsScreenView {
    private lateinit var binding: ReviewsBaseBinding
    private var bottomSheet: BottomSheetDialog? = null
    private var sheetView: View? = null

    internal open var redesignPhase = RedesignPhase.NONE
    internal open lateinit var trackingInfo: TransactionToken
    internal open var initialReviewInput: ReviewsDeepLinkInput? = null

    override lateinit var scribeTracker: TrackablePage

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REVIEW_PURCHASES

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for REVIEWER_INFO_REQUEST that carries an intent is handled. A
        // missing name or location key reaches the presenter as an empty string, and super is
        // called in every case.
        if (resultCode == Activity.RESULT_OK && requestCode == REVIEWER_INFO_REQUEST && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val name = bundle.getString(ARG_REVIEWER_NAME, "")
                val location = bundle.getString(ARG_REVIEWER_LOCATION, "")
                presenter.setReviewerInfo2(name, location)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // trackingInfo is lateinit, so reading it here throws if it was not assigned before
        // attach. If pageTimer is null, the transaction id is not set.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deep-link input is stored only when present, and the phase only when it is not NONE.
        // So the "arg_war_redesign_phase" key exists only for a redesign, and it holds the enum
        // name as a string.
        initialReviewInput?.let { retainedState.saveState("arg_review_input", it) }
        if (redesignPhase != RedesignPhase.NONE) {
            retainedState.saveState("arg_war_redesign_phase", redesignPhase.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and every show* method dereferences it, so presenter callbacks that
        // arrive before this line would throw.
        binding = DataBindingUtil.inflate(inflater, UgcLayoutResources.ugc_fragment_review_purchases, container, false)
        val view = binding.root
        binding.setPresenter(presenter)

        // The sheet layout is inflated with no parent, and a new dialog is built on each
        // onCreateView, so it always belongs to the current activity.
        sheetView = inflater.inflate(UgcLayoutResources.ugc_bottom_sheet_sort_settings, null)
        bottomSheet = BottomSheetDialog(requireActivity())
                .apply { setContentView(sheetView!!) }

        // With no container, the root layout is not watched for timing.
        container?.let { pageTimer?.watchRootViewLayout(it) }

        return view
    }

    override fun onDestroyView() {
        // Dismissing here stops the sheet from staying on screen after the view it belongs to is
        // gone.
        bottomSheet?.dismiss()
        super.onDestroyView()
    }

    override fun showImpactStats(viewModels: Pair<ImpactStatsViewModel, ImpactStatsViewModel>) {
        // The pair order matters: first fills reviewStats and second fills helpfulStats.
        val reviewStatsViewModel = viewModels.first
        val helpfulStatsViewModel = viewModels.second

        binding.reviewStats.setViewModel(reviewStatsViewModel)
        binding.helpfulStats.setViewModel(helpfulStatsViewModel)
    }

    override fun showNoReviewPurchases(viewModel: StartShoppingButtonViewModel) {
        binding.noPurchasesContainer.setViewModel(viewModel)
    }

    override fun showOpenReviewsContainer(viewModel: ReviewContainer) {
        binding.openReviewsContainer.setViewModel(viewModel)
    }

    override fun showPastReviewsContainer(viewModel: ReviewContainer) {
        binding.pastReviewsContainer.setViewModel(viewModel)
    }

    override fun showPendingReviewsContainer(viewModel: ReviewContainer) {
        binding.pendingReviewContainer.setViewModel(viewModel)
    }

    override fun showReviewsStats(viewModel: ReviewPurchasesViewModel) {
        binding.userStats.setViewModel(viewModel)
    }

    override fun showSortBottomSheet() {
        // The sheet is shown before its option views are looked up. Listeners are set again on
        // each call and replace the earlier ones. If a view is not found, that option does
        // nothing.
        bottomSheet?.show()

        val sortMostHelpful = bottomSheet?.findViewById<WFTextView>(ViewIds2.most_helpful_setting)
        val sortMostRecent = bottomSheet?.findViewById<WFTextView>(ViewIds2.most_recent_setting)

        sortMostHelpful?.setOnClickListener {
            // Both options pick the sort order and then close the sheet.
            presenter.setFilter(ReviewSortOrder.MOST_HELPFUL)
            bottomSheet?.dismiss()
        }

        sortMostRecent?.setOnClickListener {
            presenter.setFilter(ReviewSortOrder.MOST_RECENT)
            bottomSheet?.dismiss()
        }
    }

    override fun showTriedAndTrueAd(viewModel: AdBannerComponent.AdBannerViewModel) {
        binding.triedAndTrueAdLob.componentViewModel = viewModel
    }

    override fun showTriedAndTrueViolation(viewModel: ViolationBannerViewModel) {
        binding.triedAndTrueViolationBanner.setViewModel(viewModel)
    }

    @Suppress("UNUSED")
    open fun writeAnotherReview(currentReview: PurchaseReviewDataModel) {
        presenter.onReviewSelected(currentReview)
    }

    companion object {
        /**
         * This is public so that code which launches the reviewer-info screen can use the same
         * request code that onActivityResult checks.
         */
        const val REVIEWER_INFO_REQUEST = 12345
        private const val ARG_REVIEWER_NAME = "reviewerName"
        private const val ARG_REVIEWER_LOCATION = "reviewerLocation"
    }
}
