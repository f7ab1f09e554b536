/*
 * Abstract base for a divider layout, holding the divider view and an EmptyViewModel that the
 * concrete binding stores but does not read.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.e3.h.viewmodel.EmptyViewModel;

public abstract class DividerBaseBinding extends ViewDataBinding {
    public final View divider;
    public EmptyViewModel mViewModel;

    public DividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
