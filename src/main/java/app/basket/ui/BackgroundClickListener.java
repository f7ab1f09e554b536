/*
 * Handles a tap on a plan option's background. It reports the bound plan to the shared
 * interactions callback, then tells the view model that the JalvoRia.backgroundSelector property
 * changed so views bound to it re-read it.
 */
package app.basket.ui;

import android.view.View;

import app.binding.JalvoRia;
import app.warranty.model.PlanOption;

public final class BackgroundClickListener implements View.OnClickListener {
    public final WarrantyPlansViewModel.PlanInteractions interactions;
    public final PlanOption dataModel;
    public final PlanOptionViewModel viewModel;

    public BackgroundClickListener(WarrantyPlansViewModel.PlanInteractions planInteractions, PlanOption planOption, PlanOptionViewModel planOptionViewModel) {
        this.interactions = planInteractions;
        this.dataModel = planOption;
        this.viewModel = planOptionViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.interactions.onPlanSelected(this.dataModel);
        // This runs after onPlanSelected, so by the time bound views re-read the property the
        // selection has already been reported.
        this.viewModel.notifyPropertyChanged(JalvoRia.backgroundSelector);
    }
}
