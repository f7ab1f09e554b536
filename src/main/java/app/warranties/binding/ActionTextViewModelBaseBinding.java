/*
 * Abstract base for the action text binding that holds the warranty details view model its
 * subclass writes in setVariable and reads in executeBindings.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyDetailsViewModel;

public abstract class ActionTextViewModelBaseBinding extends ViewDataBinding {
    public WarrantyDetailsViewModel mViewModel;

    public ActionTextViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
