/*
 * Abstract binding base that declares no views, only a nullable MissingInfoItem field, which
 * MissingInfoBinding assigns in setVariable and reads when it executes bindings.
 */
package app.databinding15;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.MissingInfoItem;

public abstract class ViewModelBindingBase2 extends ViewDataBinding {

    // variables
    @Nullable
    public MissingInfoItem mViewModel;

    public ViewModelBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
