/*
 * Abstract base for the action text layout binding, holding the clear-all view model that the
 * concrete binding reads on each rebind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import myaccount.filter.viewmodel.ClearAllViewModel;

public abstract class ActionTextBaseBinding extends ViewDataBinding {
    public ClearAllViewModel mViewModel;

    public ActionTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
