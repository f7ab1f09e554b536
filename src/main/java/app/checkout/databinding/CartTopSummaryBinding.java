/*
 * Abstract binding for a top order summary. It holds one divider and three text components,
 * assigned once in the constructor, plus an OrderSummaryViewModel set through setViewModel, which
 * subclasses implement.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.OrderSummaryViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CartTopSummaryBinding extends ViewDataBinding {
  
  public final DividerComponent topDivider;
  
  public final TextComponent topHeaderItemsTextComponent;
  
  public final TextComponent topHeaderTextComponent;
  
  public final TextComponent topTotalCost;
  
  /**
   * Holds the last model passed to setViewModel; the subclass reads it when it binds.
   */
  public OrderSummaryViewModel mViewModel;
  
  public CartTopSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerComponent topDivider, TextComponent topHeaderItemsTextComponent,
      TextComponent topHeaderTextComponent, TextComponent topTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.topHeaderItemsTextComponent = topHeaderItemsTextComponent;
    this.topHeaderTextComponent = topHeaderTextComponent;
    this.topTotalCost = topTotalCost;
  }
  
  public abstract void setViewModel(OrderSummaryViewModel viewModel);
}
