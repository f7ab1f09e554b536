/*
 * Declares the binding for a password input: a show/hide toggle text, the edit field and its
 * layout, a separate error text, and the PasswordViewModel. The subclass maps these four views
 * from the layout and passes them in through the constructor.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.login.viewmodel.PasswordViewModel;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public final WFTextView showHideButton;

  /**
   * The only one of these views whose content flows back to the view model, through the inverse
   * text listener in the subclass.
   */
  public final WFTextInputEditText textInputField;

  public final WFTextInputLayout textInputLayout;

  public final WFTextView textinputError;

  public PasswordViewModel mViewModel;

  public PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView showHideButton, WFTextInputEditText textInputField, WFTextInputLayout textInputLayout,
      WFTextView textinputError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showHideButton = showHideButton;
    this.textInputField = textInputField;
    this.textInputLayout = textInputLayout;
    this.textinputError = textinputError;
  }
}
