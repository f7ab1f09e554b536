/*
 * Abstract binding base holding the public WarrantyDetailsViewModel field that the single-text
 * binding sets and reads on each binding pass.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyDetailsViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {


    public WarrantyDetailsViewModel mViewModel;

    public TextBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
