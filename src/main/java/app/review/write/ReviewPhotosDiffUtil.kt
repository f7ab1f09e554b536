/*
 * Tells DiffUtil how two photo lists differ for ReviewPhotosAdapter: photos match by ireId, and
 * matching ids also count as unchanged contents, so such a photo gets no change event.
 */
package app.review.write

import androidx.recyclerview.widget.DiffUtil
import app.ugc.reviews.PhotoReviewsDataModel

internal class ReviewPhotosDiffUtil(private val previousPhotos: List<PhotoReviewsDataModel>, private val newPhotos: List<PhotoReviewsDataModel>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean = previousPhotos[oldItemPos].ireId == newPhotos[newItemPos].ireId
    override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean = previousPhotos[oldItemPos].ireId == newPhotos[newItemPos].ireId
    override fun getNewListSize(): Int = newPhotos.size
    override fun getOldListSize(): Int = previousPhotos.size
}
