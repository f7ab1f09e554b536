/*
 * Abstract binding base that holds the RegistryHeaderViewModel for the header layout;
 * ActionHeaderBindingImpl fills mViewModel in setVariable and reads it when binding.
 */
package app.databinding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.s.favorites.RegistryHeaderViewModel;

public abstract class ActionHeaderBindingBase extends ViewDataBinding {

    public RegistryHeaderViewModel mViewModel;

    public ActionHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
