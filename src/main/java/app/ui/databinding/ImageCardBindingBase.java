/*
 * Base for a binding whose only variable is a BrandViewHolder, held in the public mViewModel field
 * that ClickableImageCardBinding sets in setVariable.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registry.browse.holders.BrandViewHolder;

public abstract class ImageCardBindingBase extends ViewDataBinding {
    public BrandViewHolder mViewModel;

    public ImageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
