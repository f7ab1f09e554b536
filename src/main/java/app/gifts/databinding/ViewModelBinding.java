/*
 * Abstract base for bindings whose variable is an ItemsHeaderViewHolder, held in the public
 * mViewModel field that subclasses set and read while binding.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.itemview.ItemsHeaderViewHolder;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ItemsHeaderViewHolder mViewModel;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
