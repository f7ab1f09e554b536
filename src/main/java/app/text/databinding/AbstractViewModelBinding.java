/*
 * Abstract ViewDataBinding base that hands its constructor arguments straight to the superclass
 * and exposes a public mViewModel field to subclasses.
 */
package app.text.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.policy.GallaLorPolicyComponent;

public abstract class AbstractViewModelBinding extends ViewDataBinding {

    public AbstractViewModelBinding(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }

    public GallaLorPolicyComponent mViewModel;
}
