/*
 * Abstract ViewDataBinding that holds the bound BrickFactory.ViewModelBrick in a public field,
 * which HorizontalBrowseProductCardBinding3 reads when executing bindings.
 */
package app.browse.productcard.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public BrickFactory.ViewModelBrick mViewModel;

    public ViewModelBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
