/*
 * Forwards a view tap, with the tapped view, to the CouplePhotoItem's onPhotoClicked, which hides
 * the camera preview.
 */
package app.product.options;

import android.view.View;

public final class ListingClickListener implements View.OnClickListener {
    public final CouplePhotoItem presenter;

    public ListingClickListener(CouplePhotoItem presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onPhotoClicked(view);
    }
}
