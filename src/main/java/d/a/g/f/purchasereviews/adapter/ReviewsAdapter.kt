/*
 * Builds review cards for one card type fixed at construction. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder wraps the model at the position in the matching card
 * view model, taking resources, listeners and formatters from the data container. Both methods
 * branch on the same reviewCardType, which keeps each holder's binding paired with its bind call.
 */
package d.a.g.f.purchasereviews.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ugc.databinding.PastReviewBinding
import app.ugc.databinding.PendingReviewBinding
import app.ugc.databinding.PurchaseReviewBinding
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.review.container.ReviewCardType
import ugc.review.container.ReviewDataContainer
import app.review.pastcard.PastReviewCardViewModel
import app.review.pastcard.ReviewIncentiveViewModel
import app.review.pastcard.ReviewProductHeader

/**
 * RecyclerViewAdapter that can be used for open, pending or past review list cards.
 * Returns custom RecyclerView.ViewHolders that have the ability to pass in specific data model's for
 * each xml layout.
 */
class ReviewsAdapter(private var reviewCardType: ReviewCardType?,
                     private val resources: Resources,
                     private var reviewsData: ReviewDataContainer?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is 0 when either the container or its model list is null, so no rows are bound
     * then.
     */
    override fun getItemCount(): Int {
        return reviewsData?.reviewDataModels?.size ?: 0
    }

    /**
     * Replaces the container's list and redraws every row; if the container is null the data is
     * not stored, but the notify still runs.
     */
    fun updateReviews(dataModels: List<PurchaseReviewDataModel>) {
        reviewsData?.reviewDataModels = dataModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder)
        reviewsData?.run {
            // The non-null assertion relies on getItemCount returning 0 whenever the list is null.
            val dataModel = reviewDataModels!![position]
            when (reviewCardType) {
                ReviewCardType.PAST_REVIEW -> holder.bindPastReview(
                        PastReviewCardViewModel(dataModel, resources ?: this@ReviewsAdapter.resources, interaction))
                ReviewCardType.OPEN_REVIEW ->
                    openReviewInteraction?.run {
                        holder.bindOpenReview(
                                ReviewIncentiveViewModel(
                                        dataModel,
                                        resources ?: this@ReviewsAdapter.resources,
                                        shouldShowExpirationDate,
                                        termsAndConditionsTextFactory?.linkifyTerms(this::onIncentiveSelected),
                                        this,
                                        interaction,
                                        priceFormatter))
                    }
                ReviewCardType.PENDING_REVIEW -> holder.bindPendingReview(ReviewProductHeader(dataModel,
                        resources ?: this@ReviewsAdapter.resources,
                        interaction))
                else -> {
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row in one adapter uses the same layout. OPEN_REVIEW and a
     * null card type both fall through to the purchase review layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (reviewCardType) {
            ReviewCardType.PAST_REVIEW ->
                ReviewViewHolder(PastReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ReviewCardType.PENDING_REVIEW ->
                ReviewViewHolder(PendingReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> {
                ReviewViewHolder(PurchaseReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * A holder keeps only the binding its constructor received; the other two lateinit fields stay
     * unset, so calling a bind method for a different card type throws.
     */
    class ReviewViewHolder : RecyclerView.ViewHolder {

        private lateinit var openReviewCardBinding: PurchaseReviewBinding
        private lateinit var pastReviewCardBinding: PastReviewBinding
        private lateinit var pendingReviewCardBinding: PendingReviewBinding

        constructor(binding: PastReviewBinding) : super(binding.root) {
            pastReviewCardBinding = binding
        }

        constructor(binding: PurchaseReviewBinding) : super(binding.root) {
            openReviewCardBinding = binding
        }

        constructor(binding: PendingReviewBinding) : super(binding.root) {
            pendingReviewCardBinding = binding
        }

        fun bindOpenReview(viewModel: ReviewIncentiveViewModel) {
            openReviewCardBinding.setViewModel(viewModel)
        }

        fun bindPastReview(viewModel: PastReviewCardViewModel) {
            pastReviewCardBinding.setViewModel(viewModel)
        }

        fun bindPendingReview(viewModel: ReviewProductHeader) {
            pendingReviewCardBinding.setViewModel(viewModel)
        }
    }
}
