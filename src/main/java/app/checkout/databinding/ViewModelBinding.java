/*
 * Abstract binding base holding a public RewardOptionItem model; it declares setViewModel for
 * subclasses to implement and adds no views.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.RewardOptionItem;

public abstract class ViewModelBinding extends ViewDataBinding {
  public RewardOptionItem mViewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(RewardOptionItem viewModel);
}
