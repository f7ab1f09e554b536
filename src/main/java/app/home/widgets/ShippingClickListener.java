/*
 * On each click, passes the held FeaturedPromoViewHolder and the clicked view to the static
 * FeaturedPromoViewHolder.onPromoClicked.
 */
package app.home.widgets;

import android.view.View;

public final class ShippingClickListener implements View.OnClickListener {
    public final FeaturedPromoViewHolder viewModel;

    public ShippingClickListener(FeaturedPromoViewHolder viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onClick(View view) {
        FeaturedPromoViewHolder.onPromoClicked(viewModel, view);
    }
}
