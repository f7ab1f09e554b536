/*
 * Click listener that lowers the owning stepper item's requested count by one. It reads the
 * current count from the data model at click time and passes that count minus one to
 * updateNumberRequested.
 */
package app.registry.productview.quantity;

import android.view.View;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final QuantityStepperItem owner;

    public QuantityDecrementListener(QuantityStepperItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getDataModel().updateNumberRequested(((QuantityStepperItem) owner).getDataModel().getNumberRequested() - 1);
    }
}
