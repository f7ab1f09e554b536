/*
 * Abstract binding for a cart summary header. It holds four TextComponent views, assigned once in
 * the constructor, and the CartSummaryHeaderPresenter passed to setViewModel, which subclasses
 * implement to store the presenter and schedule a rebind.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.CartSummaryHeaderPresenter;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class CartSummaryHeaderBinding extends ViewDataBinding {
  
  public final TextComponent cartSummaryHeaderItems;
  
  public final TextComponent cartSummaryHeaderPrice;
  
  public final TextComponent cartSummaryHeaderShipping;
  
  public final TextComponent cartSummaryHeaderTitle;
  
  /**
   * Assign this through setViewModel, which also registers the presenter for change events and
   * schedules a rebind; assigning the field directly does neither.
   */
  public CartSummaryHeaderPresenter mViewModel;
  
  public CartSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextComponent cartSummaryHeaderItems, TextComponent cartSummaryHeaderPrice,
      TextComponent cartSummaryHeaderShipping, TextComponent cartSummaryHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartSummaryHeaderItems = cartSummaryHeaderItems;
    this.cartSummaryHeaderPrice = cartSummaryHeaderPrice;
    this.cartSummaryHeaderShipping = cartSummaryHeaderShipping;
    this.cartSummaryHeaderTitle = cartSummaryHeaderTitle;
  }
  
  public abstract void setViewModel(CartSummaryHeaderPresenter viewModel);
}
