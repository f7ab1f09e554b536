/*
 * Abstract data-binding base that keeps a nullable CheckoutQrViewModel in mViewModel, passes its
 * constructor arguments straight to ViewDataBinding, and leaves setViewModel to subclasses.
 */
package app.account.personalinfo;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import account.ui.CheckoutQrViewModel;

public abstract class AccountPersonalInfoBinding2 extends ViewDataBinding {
  public abstract void setViewModel(@Nullable CheckoutQrViewModel viewModel);
  @Nullable public CheckoutQrViewModel mViewModel;
  public AccountPersonalInfoBinding2(Object binding0, View root0,
      int localFieldCount0) {
    super(binding0, root0, localFieldCount0);

  }
}
