/*
 * Adapter that shows review photos ordered by their Long keys. updateImages sorts the incoming map
 * and keeps keys and images as two parallel lists that share positions, then animates the change
 * through DiffUtil. removeImage drops one entry from both lists. Each item shows its photo by
 * ireId, and its close view gets a HolderClickListener built from the adapter and holder.
 */
package app.review.write

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources2.UgcColorResources
import app.resources2.UgcLayoutResources
import app.resources2.ViewIds2
import app.ugc.reviews.PhotoReviewsDataModel
import app.ar.util.HelperUtils
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.util.HashMap
import java.util.TreeMap

internal class ReviewPhotosAdapter(private val callback: ReviewIdListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sorted photo keys; index i here names the same photo as index i in images.
     */
    private var keys: MutableList<Long> = arrayListOf()
    private var images: MutableList<PhotoReviewsDataModel> = arrayListOf()

    fun updateImages(images: HashMap<Long, PhotoReviewsDataModel>) {
        // TreeMap orders by ascending key, so keys 7 and 3 end up at positions 0 for 3 and 1 for
        // 7.
        val sorted = TreeMap(images)
        keys.run {
            clear()
            addAll(sorted.keys)
        }
        // The diff runs against a copy of the old images, and the list is refilled before
        // dispatchUpdatesTo, so the notifications it sends match what getItemCount and
        // onBindViewHolder already report.
        with(this.images.toList()) {
            DiffUtil.calculateDiff(ReviewPhotosDiffUtil(this, sorted.values.toList())).run {
                this@ReviewPhotosAdapter.images.run {
                    clear()
                    addAll(sorted.values.toList())
                }
                dispatchUpdatesTo(this@ReviewPhotosAdapter)
            }
        }
    }

    fun removeImage(key: Long) {
        val position = keys.indexOf(key)
        // The index found in keys removes the matching image, keeping both lists aligned.
        images.removeAt(position)
        keys.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds PhotoViewHolder.
        val photoViewHolder = holder as PhotoViewHolder
        photoViewHolder.uploadImage.run {
            setIreId(images[position].ireId)
            setBackgroundResource(UgcColorResources.legacy_color_white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoViewHolder(HelperUtils.inflaterFor(parent, "parent").inflate(UgcLayoutResources.ugc_upload_photos_brick_image_item, parent, false))
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val uploadImage: WFSimpleDraweeView = itemView.findViewById(ViewIds2.upload_image)
        private val closeImage: ImageView = itemView.findViewById(ViewIds2.close_image)

        init {
            closeImage.setOnClickListener(HolderClickListener(this@ReviewPhotosAdapter, this))
        }

    }

    companion object {
        @JvmStatic
        fun getListener(adapter: ReviewPhotosAdapter): ReviewIdListener = adapter.callback

        /**
         * Returns the adapter's own keys list rather than a copy, so later updates show through
         * it.
         */
        @JvmStatic
        fun getPhotoIds(adapter: ReviewPhotosAdapter): List<Long> = adapter.keys
    }
}
