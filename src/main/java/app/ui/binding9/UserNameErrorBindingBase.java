/*
 * Abstract base for a binding with two text components, an error message and a user name, plus an
 * ErrorViewModel kept in a public field that subclasses set through setViewModel.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.financing.error.ErrorViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class UserNameErrorBindingBase extends ViewDataBinding {
  public final TextComponent errorMessage;
  public final TextComponent userName;
  public ErrorViewModel mViewModel;
  public UserNameErrorBindingBase(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextComponent errorMessage,
      TextComponent userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.userName = userName;
  }

  public abstract void setViewModel(ErrorViewModel viewModel);
}
