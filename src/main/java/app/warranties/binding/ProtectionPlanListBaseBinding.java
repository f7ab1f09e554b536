/*
 * Abstract base for the plan list binding, holding the warranty plans view model that the subclass
 * stores in setVariable and reads when rebinding.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyPlansViewModel;

public abstract class ProtectionPlanListBaseBinding extends ViewDataBinding {
    public WarrantyPlansViewModel mViewModel;

    public ProtectionPlanListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
