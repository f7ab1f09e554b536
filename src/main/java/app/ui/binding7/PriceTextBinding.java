/*
 * Declares a price text binding with three bindable values: a text view model, a text color and a
 * currency symbol. They are kept in public fields and changed only through the abstract setters
 * below.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;

public abstract class PriceTextBinding extends ViewDataBinding {

  public com.eldaza.component.foundational.text.TextComponent.TextViewModel mPriceTextViewModel;
  public TextColor mPriceTextColor;
  public java.lang.String mCurrencySymbol;

  public PriceTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setPriceTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel PriceTextViewModel);

  public abstract void setPriceTextColor(TextColor PriceTextColor);

  public abstract void setCurrencySymbol(java.lang.String CurrencySymbol);

}
