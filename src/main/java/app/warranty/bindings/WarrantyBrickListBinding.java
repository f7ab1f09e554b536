/*
 * Holds the warranty plans view model last set on the plan list layout. The layout's root is its
 * only view and has no public handle.
 */
package app.warranty.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyPlansViewModel;

public abstract class WarrantyBrickListBinding extends ViewDataBinding {
    public WarrantyPlansViewModel mViewModel;

    public WarrantyBrickListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
