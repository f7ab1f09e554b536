/*
 * Click listener that raises the owning stepper item's requested count by one. It reads the count
 * at click time and passes that count plus one to updateNumberRequested, so 3 becomes 4.
 */
package app.registry.productview.quantity;

import android.view.View;

public final class QuantityIncrementListener implements View.OnClickListener {
    public final QuantityStepperItem owner;

    public QuantityIncrementListener(QuantityStepperItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getDataModel().updateNumberRequested(((QuantityStepperItem) owner).getDataModel().getNumberRequested() + 1);
    }
}
