/*
 * Forwards checkbox toggles to the interactions' onAcceptanceTextClicked, so toggling the box and
 * tapping the acceptance text take the same path. A toggle that already matches the plan's enabled
 * state is ignored.
 */
package d.a.h.b.a.listeners;

import android.widget.CompoundButton;

import financing.model.FinancingPlanModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FinancingPlanModel dataModel;
    public final FinancingPrintViewModel.Interactions interactions;

    public CheckedChangeListener(FinancingPlanModel financingPlanModel, FinancingPrintViewModel.Interactions interactions) {
        this.dataModel = financingPlanModel;
        this.interactions = interactions;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The plan is read at each toggle, so the comparison uses its enabled state at that
        // moment.
        FinancingPlanModel planData = this.dataModel;
        FinancingPrintViewModel.Interactions mainInteractions = this.interactions;
        // Only react when the new checkbox state differs from the plan's current state.
        if (isChecked != planData.isEnabled()) {
            mainInteractions.onAcceptanceTextClicked();
        }
    }
}
