/*
 * Abstract data binding for the product price layout. It holds the bound guideline, the main and
 * alternate price TextComponents, the progress bar and the current RegistryProductPriceViewModel.
 * PriceBindingImpl supplies these views from its binding array and sets mViewModel in setVariable.
 */
package app.price.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import d.a.s.favorites.RegistryProductPriceViewModel;

public abstract class PriceBindingBase extends ViewDataBinding {

  public RegistryProductPriceViewModel mViewModel;

  public final Guideline guideline;

  public final TextComponent priceComponentAlt;

  public final TextComponent priceComponentMain;

  public final ProgressBar progressBar;


  /**
   * _localFieldCount is the number of observable registration slots the subclass uses;
   * PriceBindingImpl passes 5.
   */
  public PriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextComponent priceComponentAlt, TextComponent priceComponentMain,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.priceComponentAlt = priceComponentAlt;
    this.priceComponentMain = priceComponentMain;
    this.progressBar = progressBar;
  }

}
