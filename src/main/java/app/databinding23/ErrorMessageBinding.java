/*
 * Declares the binding for an error-message layout, holding the ErrorMessageViewModel that the
 * subclass binds.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.ErrorMessageViewModel;

public abstract class ErrorMessageBinding extends ViewDataBinding {
  public ErrorMessageViewModel mViewModel;

  public ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
