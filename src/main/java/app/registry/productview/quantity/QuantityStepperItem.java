/*
 * Stepper view model over one registry checklist product. Its quantity text shows the data model's
 * requested count, its primary click listener lowers that count and its secondary listener raises
 * it.
 */
package app.registry.productview.quantity;

import android.view.View;

import app.pdp.carousel.ServiceActionViewModel;
import app.registry.product.RegistryChecklistProductModel;

/**
 * A stepper viewmodel handles increments and decrements for an item in the registry quantity stepper
 */
public class QuantityStepperItem extends ServiceActionViewModel<RegistryChecklistProductModel> {

    private static final int REGISTRY_MAX_QUANTITY = 1000000000;

    public QuantityStepperItem(RegistryChecklistProductModel registryChecklistProductModel) {
        super(registryChecklistProductModel);
    }

    @Override
    public int getLabelRes() {
        // Returns 0, so the item supplies no label resource id.
        return 0;
    }

    @Override
    public int getVisibility() {
        return View.VISIBLE;
    }

    public String getQuantityText() {
        // String.valueOf turns the count into its text, so 3 shows as "3".
        return String.valueOf(getDataModel().getNumberRequested());
    }

    /**
     * Each call returns a new listener bound to this item, and the listener reads the count only
     * when clicked.
     */
    @Override
    public View.OnClickListener getPrimaryClickListener() {
        return new QuantityDecrementListener(this);
    }

    @Override
    public View.OnClickListener getSecondaryClickListener() {
        return new QuantityIncrementListener(this);
    }
}
