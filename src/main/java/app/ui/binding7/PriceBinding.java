/*
 * Holds the views of a price layout for data binding: three text components for the current price,
 * discount, old-price prefix and old price, plus a small currency symbol text view. A public field
 * stores the price view model. No setter for it is declared here.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding extends ViewDataBinding {

  public com.eldaza.component.foundational.price.PriceComponent.PriceViewModel mViewModel;

  /**
   * Each view arrives already cast and is stored in a final field, so the binding keeps the same
   * view references for its whole life. Only the first three arguments go on to the base binding.
   */
  public PriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.eldaza.component.foundational.text.TextComponent currentPriceText
      , com.eldaza.component.foundational.text.TextComponent discountText
      , com.eldaza.component.foundational.text.TextComponent oldPrefixText
      , com.eldaza.component.foundational.text.TextComponent oldPriceText
      , androidx.appcompat.widget.AppCompatTextView smallCurrencySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPriceText = currentPriceText;
    this.discountText = discountText;
    this.oldPrefixText = oldPrefixText;
    this.oldPriceText = oldPriceText;
    this.smallCurrencySymbol = smallCurrencySymbol;
  }
  public final com.eldaza.component.foundational.text.TextComponent currentPriceText;
  public final com.eldaza.component.foundational.text.TextComponent discountText;
  public final com.eldaza.component.foundational.text.TextComponent oldPrefixText;
  public final com.eldaza.component.foundational.text.TextComponent oldPriceText;
  public final androidx.appcompat.widget.AppCompatTextView smallCurrencySymbol;

}
