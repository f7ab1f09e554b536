/*
 * Adapts a fixed list of review photos into a RecyclerView. Each item is inflated from a
 * customer-photo layout, and on bind it gets a new clickable, rounded image model for the item's
 * thumbnail. Every tap reports to PhotoInteraction without saying which photo was tapped.
 */
package review.display.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.design.token.BorderRadius
import app.resources2.UgcLayoutResources
import app.resources2.ViewIds2
import app.ugc.reviews.PhotoReviewsDataModel
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent

class ValriViaAdapter(
    private val imageDataModels: List<PhotoReviewsDataModel>,
    private val interaction: PhotoInteraction,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return imageDataModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PhotoViewHolder, whatever the
        // viewType.
        val viewHolder = holder as PhotoViewHolder
        val dataModel = imageDataModels[position]

        viewHolder.valriVia.apply {
            // A new image model is built on every bind and replaces the recycled view's previous
            // one, so a reused view never shows a stale thumbnail.
            val imageViewModel = ImageComponentFactory.createImage().apply {
                imageUrl = dataModel.thumbnail
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                commonAttrs.clickable = true
                // No position or data model is passed on, so every photo triggers the same
                // callback.
                onClick = {
                    interaction.onPhotoTapped()
                }
            }
            componentViewModel = imageViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                UgcLayoutResources.ugc_reviews_item_product_reviews_customer_photos,
                parent,
                false
            )
        return PhotoViewHolder(view)
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder by the customer_photo id, then reused on each bind.
         */
        val valriVia =
            itemView.findViewById<ImageComponent>(ViewIds2.customer_photo)
    }

    interface PhotoInteraction {
        fun onPhotoTapped()
    }
}
