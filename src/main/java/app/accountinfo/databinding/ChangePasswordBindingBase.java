/*
 * Declares the view fields and view-model slot of the change-password layout binding. The
 * ConstraintLayout and the show/hide action text are fixed at construction. mViewModel starts
 * unset and is assigned by the subclass's setVariable before the next rebind reads it.
 */
package app.accountinfo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

import app.accountinfo.changepassword.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {
   public ChangePasswordViewModel mViewModel;
   public final ConstraintLayout passwordLayout;
   public final ActionTextComponent showHidePassword;

   public ChangePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout passwordLayout, ActionTextComponent showHidePassword) {
      super(_bindingComponent, _root, _localFieldCount);
      this.passwordLayout = passwordLayout;
      this.showHidePassword = showHidePassword;
   }
}
