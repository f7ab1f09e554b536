/*
 * Forwards every click, with the clicked view, to handleCardClick of the held ProductCardItem.
 */
package app.info.listeners;

import android.view.View;

public final class EducationClickListener implements View.OnClickListener {
    public final ProductCardItem viewModel;

    public EducationClickListener(ProductCardItem viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onClick(View view) {
        viewModel.handleCardClick(view);
    }
}
