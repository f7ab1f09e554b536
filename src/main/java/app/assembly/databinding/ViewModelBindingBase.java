/*
 * Base for bindings whose view model is a SimpleActionItem; it holds that field and passes
 * construction to ViewDataBinding.
 */
package app.assembly.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.assembly.services.SimpleActionItem;

public abstract class ViewModelBindingBase extends ViewDataBinding {

	public SimpleActionItem mViewModel;

	public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
