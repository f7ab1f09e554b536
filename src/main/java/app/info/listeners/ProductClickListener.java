/*
 * Forwards every click to handleItemClick of the held TarotItemViewModel.
 * ProductGridItemBindingImpl attaches one to each grid cell's root.
 */
package app.info.listeners;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public final TarotItemViewModel viewModel;

    public ProductClickListener(TarotItemViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onClick(View view) {
        viewModel.handleItemClick(view);
    }
}
