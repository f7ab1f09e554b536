/*
 * Shows a list of open purchase reviews in a RecyclerView, using one card layout for every row.
 * Each bind wraps the row's data model in a new ReviewIncentiveViewModel, together with the
 * resources, the expiration-date flag, the price formatter and the shared action listener. As a
 * result, card interactions reach that listener. updateReviewList swaps in a whole new list and
 * redraws every row.
 */
package ugc.reviewpurchases.openlist.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.resources2.UgcLayoutResources
import app.price.PriceFormatter
import app.ugc.databinding.PurchaseReviewBinding as UgcOpenPurchaseCardBinding
import app.ugc.reviews.PurchaseReviewDataModel
import app.review.pastcard.ReviewIncentiveViewModel
import d.a.g.f.purchasereviews.ReviewActionListener

class OpenReviewsAdapter(
    private var openReviewsList: List<PurchaseReviewDataModel>,
    private val interaction: ReviewActionListener,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val shouldShowExpirationDate: Boolean,
    private val universalLinkGenerator: UniversalLinkGenerator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class OpenReviewViewHolder(private val binding: UgcOpenPurchaseCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ReviewIncentiveViewModel) {
            binding.setViewModel(viewModel)
        }
    }

    fun updateReviewList(reviewList: List<PurchaseReviewDataModel>) {
        this.openReviewsList = reviewList
        // The new list may differ at any position, so every row is rebound instead of being
        // compared item by item.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return openReviewsList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OpenReviewViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OpenReviewViewHolder).bind(
            viewModel = ReviewIncentiveViewModel(
                openReviewsList[position],
                resources,
                shouldShowExpirationDate,
                "",
                null,
                interaction,
                priceFormatter
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself. The parent
        // is still passed so that the row's layout params are resolved against it.
        val binding = DataBindingUtil.inflate<UgcOpenPurchaseCardBinding>(
            LayoutInflater.from(parent.context),
            UgcLayoutResources.ugc_open_purchase_card,
            parent,
            false
        )

        return OpenReviewViewHolder(binding)
    }
}
