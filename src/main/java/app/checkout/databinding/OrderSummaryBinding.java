/*
 * Abstract base for the order summary binding. It stores references to a header, a total label and
 * cost, a divider, an employee-discount container and eleven line-item rows, each row held as its
 * own LineItemRowBinding. The constructor only assigns what it is given. setViewModel is left to a
 * subclass, which fills these views from an OrderSummaryViewModel.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.OrderSummaryViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  public OrderSummaryViewModel mViewModel;

  /**
   * Each row is a nested binding, so its views are reached through that binding and not through
   * fields here.
   */
  public final LineItemRowBinding automaticSavingsLineItem;

  public final LineItemRowBinding citiCardRewardDollarsLineItem;

  public final View divider;

  /**
   * Unlike the other line items, this is a plain LinearLayout and not a row binding; its children
   * are not referenced here.
   */
  public final LinearLayout employeeDiscountLineItems;

  public final LineItemRowBinding giftCardsLineItem;

  public final TextComponent headerTextComponent;

  public final LineItemRowBinding productCostLineItem;

  public final LineItemRowBinding promotionsLineItem;

  public final LineItemRowBinding protectionPlanLineItem;

  public final LineItemRowBinding rewardsLineItem;

  public final LineItemRowBinding shippingLineItem;

  public final LineItemRowBinding stateRecyclingFeeLineItem;

  public final LineItemRowBinding taxLineItem;

  public final TextComponent totalCost;

  public final TextComponent totalLabel;

  public final LineItemRowBinding youSaveLineItem;

  /**
   * Assigns each argument to its final field without checks, so a null passed in stays null.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineItemRowBinding automaticSavingsLineItem, LineItemRowBinding citiCardRewardDollarsLineItem,
      View divider, LinearLayout employeeDiscountLineItems, LineItemRowBinding giftCardsLineItem,
      TextComponent headerTextComponent, LineItemRowBinding productCostLineItem,
      LineItemRowBinding promotionsLineItem, LineItemRowBinding protectionPlanLineItem,
      LineItemRowBinding rewardsLineItem, LineItemRowBinding shippingLineItem,
      LineItemRowBinding stateRecyclingFeeLineItem, LineItemRowBinding taxLineItem,
      TextComponent totalCost, TextComponent totalLabel, LineItemRowBinding youSaveLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticSavingsLineItem = automaticSavingsLineItem;
    this.citiCardRewardDollarsLineItem = citiCardRewardDollarsLineItem;
    this.divider = divider;
    this.employeeDiscountLineItems = employeeDiscountLineItems;
    this.giftCardsLineItem = giftCardsLineItem;
    this.headerTextComponent = headerTextComponent;
    this.productCostLineItem = productCostLineItem;
    this.promotionsLineItem = promotionsLineItem;
    this.protectionPlanLineItem = protectionPlanLineItem;
    this.rewardsLineItem = rewardsLineItem;
    this.shippingLineItem = shippingLineItem;
    this.stateRecyclingFeeLineItem = stateRecyclingFeeLineItem;
    this.taxLineItem = taxLineItem;
    this.totalCost = totalCost;
    this.totalLabel = totalLabel;
    this.youSaveLineItem = youSaveLineItem;
  }

  /**
   * Declared here so callers holding this base type can set the model without knowing the
   * subclass.
   */
  public abstract void setViewModel(OrderSummaryViewModel viewModel);
}
