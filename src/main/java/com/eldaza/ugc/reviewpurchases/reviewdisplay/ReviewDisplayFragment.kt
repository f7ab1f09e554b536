package com.eldaza.ugc.reviewpurchases.reviewdisplay

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.BindingAdaptersComponents
import app.resources2.ReviewAction
import app.resources2.UgcLayoutResources
import app.tracking2.ScribeTrackerProvider
import app.ugc.databinding.ReviewCardBinding
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.jossandmain.R
import review.display.flow.ReviewDisplayConstants
import review.display.flow.ReviewDisplayViewModel
import review.display.flow.ReviewRouter
import review.display.flow.ReviewSubmissionListener
import review.display.flow.ReviewView
import scribe.page.TrackablePage
import ugc.review.container.ReviewCardType

/**
 * One of the customer's reviews, past or pending, opened from its card: the header (with its edit
 * button for a past review) and the review as the presenter shows it.
 */
class ReviewDisplayFragment : RetainedPresenterFragment<ReviewView, ReviewRouter, ReviewDisplayViewModel>(),
    ReviewSubmissionListener, ScribeTrackerProvider {
    var purchaseReviewDataModel: PurchaseReviewDataModel? = null
    var onReviewAction: ((ReviewAction) -> Unit)? = null
    var reviewCardType: ReviewCardType? = null
    var initialReviewInput: ReviewsDeepLinkInput? = null

    override lateinit var scribeTracker: TrackablePage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card type is kept as its name, as ReviewCardTypeProvider reads it back.
        reviewCardType?.let { retainedState.saveState(ReviewDisplayConstants.KEY_REVIEW_CARD_TYPE, it.name) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ReviewCardBinding = DataBindingUtil.inflate(inflater, UgcLayoutResources.ugc_review_display_screen, container, false)
        binding.setViewModel(presenter.reviewDisplayViewModel)
        val card = binding.reviewCard
        BindingAdaptersComponents.bindComponentViewModel(card.findViewById(R.id.review_stars_container), presenter.reviewStars)
        BindingAdaptersComponents.bindComponentViewModel(card.findViewById(R.id.review_date), presenter.reviewDate)
        card.findViewById<TextView>(R.id.reviewer_info).text = presenter.reviewerDetails
        BindingAdaptersComponents.bindComponentViewModel(card.findViewById(R.id.review_description), presenter.reviewComments)
        card.findViewById<RecyclerView>(R.id.customer_photos_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = presenter.valriViaAdapter
            visibility = presenter.customerPhotoCarouselVisibility
        }
        BindingAdaptersComponents.bindComponentViewModel(card.findViewById(R.id.btn_helpful_review), presenter.helpfulButton)
        return binding.root
    }

    /** The edited review goes back to the screen that opened this one, which shows it in its new state. */
    override fun gotToParentOnReviewSubmission(action: ReviewAction) {
        onReviewAction?.invoke(action)
        eldazaFragmentManager.popBackStack()
    }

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
