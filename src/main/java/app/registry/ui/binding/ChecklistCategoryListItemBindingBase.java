package app.registry.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewModelBrick;

/**
 * Base for ChecklistCategoryListItemBinding. Its Y1 writes mViewModel and its B1 reads it.
 */
public abstract class ChecklistCategoryListItemBindingBase extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public ChecklistCategoryListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
