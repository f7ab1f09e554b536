/*
 * Shows customer review photos in a RecyclerView, inflating either the redesign layout or the
 * classic item layout. In the reviews header, binding the last photo reports that reviews have
 * loaded, and a tap resolves the photo's image id and reports a review action. Elsewhere, a tap
 * selects the review held in reviewsDataModel. The photo list is the list passed to the
 * constructor, and addImageDataModels grows it in place.
 */
package app.reviews.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.ProductImageCard
import app.image.url.ImageUrlBuilder2
import com.eldaza.jossandmain.R.layout as LayoutIds
import app.reviews.ReviewActionListener
import com.eldaza.jossandmain.R.id as ViewIds2
import app.reviews.ui.ReviewViewModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class CustomerPhotoAdapter(
    private val imageDataModels: ArrayList<ProductImageCard>,
    private val customerPhotoCarouselInteraction: ReviewActionListener,
    private val isInReviewsHeader: Boolean,
    private val isSRBRedesignView: Boolean,
) : RecyclerView.Adapter<CustomerPhotoAdapter.CustomerPhotoViewHolder>() {

    /**
     * Read only by taps outside the header; while it is null, those taps do nothing.
     */
    var reviewsDataModel: ReviewViewModel? = null

    override fun getItemCount(): Int = imageDataModels.size

    fun addImageDataModels(imageDataModels: ArrayList<ProductImageCard>) {
        // The old size is the index of the first appended photo; for example, with 4 existing
        // photos the new ones start at index 4.
        val previousLastIndex = this.imageDataModels.size
        this.imageDataModels.addAll(imageDataModels)
        notifyItemInserted(previousLastIndex)
    }

    override fun onBindViewHolder(holder: CustomerPhotoViewHolder, position: Int) {
        holder.customerPhoto.setUrl(imageDataModels[position].imageUrl)
        // Fires on every bind of the last position, for example position 4 of 5 photos, so
        // rebinding that item reports the load again.
        if (isInReviewsHeader && imageDataModels.size > 0 && position == itemCount - 1) {
            customerPhotoCarouselInteraction.onReviewsLoaded()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerPhotoViewHolder {
        val layoutId = if (isSRBRedesignView) {
            LayoutIds.reviews_srb_item_product_reviews_customer_photo
        } else {
            LayoutIds.reviews_item_product_reviews_customer_photos
        }

        val customerPhotoView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return CustomerPhotoViewHolder(customerPhotoView)
    }

    inner class CustomerPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val customerPhoto: WFSimpleDraweeView = itemView.findViewById(ViewIds2.customer_photo)

        init {
            customerPhoto.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (isInReviewsHeader) {
                val productImageCard = imageDataModels[adapterPosition]
                // The card's own ireId is used first; otherwise a non-empty URL is parsed in the
                // old format, then in the new one, and the parsed text must be numeric.
                val ireId = productImageCard.ireId
                    ?: productImageCard.imageUrl
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            ImageUrlBuilder2.parseOldUrlIreId(it)
                                ?: ImageUrlBuilder2.parseNewUrlIreId(it)
                        }?.toLongOrNull()

                // If no id can be resolved, the tap is dropped without any report.
                if (ireId != null) {
                    customerPhotoCarouselInteraction.onReviewAction(
                        adapterPosition,
                        ireId.toString(),
                        productImageCard.reviewId,
                    )
                }
            } else {
                reviewsDataModel?.also { reviewViewModel ->
                    customerPhotoCarouselInteraction.onReviewSelected(reviewViewModel, adapterPosition)
                }
            }
        }
    }
}
