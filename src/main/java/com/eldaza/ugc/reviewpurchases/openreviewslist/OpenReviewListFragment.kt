/*
 * Shows the user's incomplete reviews in a vertical RecyclerView. newInstance sets the data model,
 * the title, the back-press callback and the deep-link input, and onCreate then copies the model
 * and input into retainedState. onCreateView inflates the layout and prepares the list. The
 * presenter later calls attachOpenReviewAdapter to build the adapter and updateReviewsDataModel to
 * refresh it. When the user presses back, the callback receives the presenter's flag saying
 * whether the list changed while this screen was open.
 */
package com.eldaza.ugc.reviewpurchases.openreviewslist

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.price.PriceFormatter
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.ugc.databinding.OpenReviewListBinding
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import d.a.g.f.purchasereviews.presenter.ReviewsPresenter
import d.a.g.f.purchasereviews.presenter.ReviewsRouter
import d.a.g.f.purchasereviews.presenter.ReviewsView
import d.a.g.f.purchasereviews.presenter.ReviewsViewModel
import ugc.reviewpurchases.openlist.adapter.OpenReviewsAdapter

class OpenReviewListFragment : RetainedPresenterFragment<ReviewsPresenter, ReviewsRouter, ReviewsViewModel>(), ReviewsView, ScribeTrackerProvider {
    private var binding: OpenReviewListBinding? = null
    private var recyclerView: RecyclerView? = null

    var purchaseReviewsListDataModel: PurchaseReviewsListDataModel? = null
    internal var initialReviewInput: ReviewsDeepLinkInput? = null

    private var openReviewsAdapter: OpenReviewsAdapter? = null

    override lateinit var scribeTracker: TrackablePage
    /**
     * Only newInstance assigns this. When it is null, back press skips the callback.
     */
    private var onReviewSubmitAction: ((refreshData: Boolean) -> Unit)? = null

    lateinit var priceFormatter: PriceFormatter

    lateinit var universalLinkGenerator: UniversalLinkGenerator

    /**
     * super.onCreateView is not called, and the view comes only from the data-binding inflate.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, UgcLayoutResources.ugc_open_reviews, container, false)
        // This must follow the inflate, because setupRecyclerView reads the list from binding.
        setupRecyclerView()

        return binding!!.root
    }

    override fun onResume() {
        // Tracking runs before super.onResume, on every resume and not only on the first one.
        presenter.trackOpenReviewsClick()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same "arg_review_input" key is used by ReviewPurchasesFragment.
        purchaseReviewsListDataModel?.let { retainedState.saveState("arg_customer_reviews", it) }
        initialReviewInput?.let { retainedState.saveState("arg_review_input", it) }
    }

    override fun handleBackPress(): Boolean {
        onReviewSubmitAction?.let {
            // The flag is read at back-press time, so it is true if updateReviewsDataModel ran at
            // any point before.
            val refreshOnBackAction = presenter.isReviewListUpdated()
            it(refreshOnBackAction)
        }
        return super.handleBackPress()
    }

    fun setupRecyclerView() {
        recyclerView = binding?.openReviewList
        recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Fixed size tells the RecyclerView that changes to its items do not change its own
            // dimensions.
            setHasFixedSize(true)
        }
    }

    override fun attachOpenReviewAdapter(resources: Resources, shouldShowExpirationDate: Boolean, reviewCardClick: ReviewActionListener, reviewsListDataModel: PurchaseReviewsListDataModel?) {
        // A null model creates no adapter. Otherwise the adapter shows incompleteReviews and needs
        // priceFormatter and universalLinkGenerator, which throw if they were not assigned.
        reviewsListDataModel?.let { prl ->
            val adapter = OpenReviewsAdapter(prl.incompleteReviews, reviewCardClick, resources, priceFormatter, shouldShowExpirationDate, universalLinkGenerator)
            openReviewsAdapter = adapter
            recyclerView?.adapter = adapter
        }
    }

    override fun updateReviewsDataModel(dataModel: PurchaseReviewsListDataModel) {
        // This overwrites the earlier stored model, so retained state always holds the latest
        // list.
        retainedState.saveState("arg_customer_reviews", dataModel)
        // If no adapter was attached, only the stored state and the updated flag change.
        openReviewsAdapter?.updateReviewList(dataModel.incompleteReviews)
        presenter.setReviewListUpdated(true)
    }

    companion object {
        fun newInstance(
            purchaseReviewsListDataModel: PurchaseReviewsListDataModel,
            resources: Resources,
            onOpenReviewListUpdated: (Boolean) -> Unit,
            initialReviewInput: ReviewsDeepLinkInput?
        ): OpenReviewListFragment {
            return OpenReviewListFragment().apply {
                this.purchaseReviewsListDataModel = purchaseReviewsListDataModel
                // The title is set on the new instance before it is attached.
                setTitle(resources.getString(UgcStringResources.ugc_write_review_title))
                onReviewSubmitAction = onOpenReviewListUpdated
                this.initialReviewInput = initialReviewInput
            }
        }
    }
}
