/*
 * A click listener that sends every click, from whichever view, to the interactions'
 * onAcceptanceTextClicked; it holds no other state.
 */
package d.a.h.b.a.listeners;

import android.view.View;

public final class InteractionClickListener implements View.OnClickListener {
    public final FinancingPrintViewModel.Interactions interactions;

    public InteractionClickListener(FinancingPrintViewModel.Interactions interactions) {
        this.interactions = interactions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinancingPrintViewModel.Interactions mainInteractions = this.interactions;
        mainInteractions.onAcceptanceTextClicked();
    }
}
