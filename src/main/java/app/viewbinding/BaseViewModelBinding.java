/*
 * Base for data bindings whose layout takes a SearchResultViewHolder as its view model, kept in a
 * public field that subclasses read during binding.
 */
package app.viewbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.view.SearchResultViewHolder;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    public SearchResultViewHolder mViewModel;

    public BaseViewModelBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
