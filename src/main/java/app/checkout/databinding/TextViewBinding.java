/*
 * Abstract binding whose only state is a CartBannerErrorMessage; it has no view fields because the
 * bound text view is the root itself.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.finalizeerror.CartBannerErrorMessage;

public abstract class TextViewBinding extends ViewDataBinding {
  
  public CartBannerErrorMessage mViewModel;
  
  public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public abstract void setViewModel(CartBannerErrorMessage viewModel);
}
