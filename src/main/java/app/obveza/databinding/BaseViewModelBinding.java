/*
 * Abstract base for a binding whose one variable is a FeaturedSalesViewModel; the constructor only
 * passes the binding component, root view and observable field count to ViewDataBinding.
 */
package app.obveza.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.sales.viewmodel.FeaturedSalesViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    public FeaturedSalesViewModel mViewModel;

    public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
