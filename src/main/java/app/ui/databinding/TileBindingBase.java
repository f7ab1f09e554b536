/*
 * Base for a binding whose only variable is a CategoryViewHolder, held in the public mViewModel
 * field that ImageTextTileBinding sets in setVariable.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registry.browse.holders.CategoryViewHolder;

public abstract class TileBindingBase extends ViewDataBinding {
    public CategoryViewHolder mViewModel;

    public TileBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
