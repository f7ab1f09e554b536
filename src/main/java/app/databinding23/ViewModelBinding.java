/*
 * Abstract base binding that carries the public mViewModel variable its subclasses set and read;
 * the constructor only forwards its three arguments to ViewDataBinding.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.sms.request.number.TextInputViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public TextInputViewModel mViewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount );
	}

}
