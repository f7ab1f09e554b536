/*
 * Base binding holding one RegistryPrivacyPresenter in mViewModel, which subclasses set in
 * setVariable and read in executeBindings.
 */
package app.databinding17;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registry.privacy.ui.RegistryPrivacyPresenter;

public abstract class ViewModelBinding extends ViewDataBinding {

    public RegistryPrivacyPresenter mViewModel;

    public ViewModelBinding(Object object, View root, int localFieldCount) {
        super(object, root, localFieldCount);
    }

}
