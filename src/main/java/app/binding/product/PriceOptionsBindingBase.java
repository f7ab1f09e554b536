/*
 * Abstract base for a price-options binding. It holds public final references to five text views,
 * which are assigned once from the constructor arguments, and the current OptionsViewModel.
 */
package app.binding.product;

import app.pdp.carousel.OptionsViewModel;

public abstract class PriceOptionsBindingBase extends androidx.databinding.ViewDataBinding {
  public final com.eldaza.eldaza.common.views.textview.WFTextView buyItNew;
  public final com.eldaza.eldaza.common.views.textview.WFTextView listPrice;
  public final com.eldaza.eldaza.common.views.textview.WFTextView options;
  public final com.eldaza.eldaza.common.views.textview.WFTextView salePrice;
  public final com.eldaza.eldaza.common.views.textview.WFTextView whenYou;
  /**
   * Unlike the views it is not final, so it can be replaced after construction; it starts out
   * null.
   */
  public OptionsViewModel mViewModel;
  public PriceOptionsBindingBase(final java.lang.Object _bindingComponent,
      final android.view.View _root, final int _localFieldCount,
      final com.eldaza.eldaza.common.views.textview.WFTextView buyItNew,
      final com.eldaza.eldaza.common.views.textview.WFTextView listPrice,
      final com.eldaza.eldaza.common.views.textview.WFTextView options,
      final com.eldaza.eldaza.common.views.textview.WFTextView salePrice,
      final com.eldaza.eldaza.common.views.textview.WFTextView whenYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyItNew = buyItNew;
    this.listPrice = listPrice;
    this.options = options;
    this.salePrice = salePrice;
    this.whenYou = whenYou;
  }

}
