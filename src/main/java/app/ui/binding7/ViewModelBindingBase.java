/*
 * Abstract data-binding base that only adds a public, writable field for the current
 * TextComponentViewModel, which a subclass fills and reads when rebinding.
 */
package app.ui.binding7;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.selectabletext.SelectableTextComponent.TextComponentViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    @Nullable
    public TextComponentViewModel mViewModel;

    public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
