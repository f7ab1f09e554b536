/*
 * Forwards every click, together with the clicked view, to onCardClick of the
 * CarouselCardViewModel held in the final field.
 */
package app.home.widgets;

import android.view.View;

public final class ReturnPolicyClickListener implements View.OnClickListener {
    public final CarouselCardViewModel viewModel;

    public ReturnPolicyClickListener(CarouselCardViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onClick(View view) {
        viewModel.onCardClick(view);
    }
}
