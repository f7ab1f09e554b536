/*
 * Base for a binding whose only variable is a PlaceholderCardPresenter, held in the public
 * mViewModel field that CategoryBinding sets in setVariable.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.click2.PlaceholderCardPresenter;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public PlaceholderCardPresenter mViewModel;

    public CategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
