/*
 * Forwards a click on a review photo holder to the adapter's listener, turning the holder's
 * current adapter position into a photo id through the adapter's id list.
 */
package app.review.write;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final ReviewPhotosAdapter adapter;
    public final ReviewPhotosAdapter.PhotoViewHolder holder;

    public HolderClickListener(ReviewPhotosAdapter reviewPhotosAdapter, ReviewPhotosAdapter.PhotoViewHolder photoViewHolder) {
        this.adapter = reviewPhotosAdapter;
        this.holder = photoViewHolder;
    }

    /**
     * The position is read when the click happens, not when the listener is built. Each element of
     * the id list must be a Number, or the cast throws ClassCastException; the value is then
     * narrowed to a long.
     */
    @Override
    public final void onClick(View view) {
        // Reports the id of the photo at the clicked holder's position
        ReviewPhotosAdapter.getListener(adapter).onReviewIdSelected(((Number) ReviewPhotosAdapter.getPhotoIds(adapter).get(holder.getAdapterPosition())).longValue());
    }
}
