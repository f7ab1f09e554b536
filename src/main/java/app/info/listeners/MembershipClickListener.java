/*
 * Forwards every click, with the clicked view, to handleCardClick of the held TarotCardItem.
 */
package app.info.listeners;

import android.view.View;

public final class MembershipClickListener implements View.OnClickListener {
    public final TarotCardItem viewModel;

    public MembershipClickListener(TarotCardItem viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onClick(View view) {
        viewModel.handleCardClick(view);
    }
}
