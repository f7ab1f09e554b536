/*
 * Adapts a SeeAllViewModel to View.OnClickListener, passing each click and its view to
 * onSeeAllClick.
 */
package app.pdp.carousel;

import android.view.View;

public final class ReviewLinkClickListener implements View.OnClickListener {
    public final SeeAllViewModel viewModel;

    public ReviewLinkClickListener(SeeAllViewModel seeAllViewModel) {
        this.viewModel = seeAllViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewModel.onSeeAllClick(view);
    }
}
