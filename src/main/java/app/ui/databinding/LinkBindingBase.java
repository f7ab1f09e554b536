/*
 * Base for a binding whose only variable is a PriceViewHolder, held in the public mViewModel field
 * that LinkTextBinding sets in setVariable.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registry.browse.holders.PriceViewHolder;

public abstract class LinkBindingBase extends ViewDataBinding {
    public PriceViewHolder mViewModel;

    public LinkBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
