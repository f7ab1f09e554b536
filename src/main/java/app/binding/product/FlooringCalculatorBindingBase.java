/*
 * Abstract base for the flooring calculator binding. It holds public final references to the ten
 * views the subclass maps out of the layout, plus the current QuantityViewModel. The subclass
 * passes the views in already cast, so the order of the constructor arguments must match the order
 * it uses when it unpacks its binding array.
 */
package app.binding.product;

import app.pdp.carousel.QuantityViewModel;

public abstract class FlooringCalculatorBindingBase extends androidx.databinding.ViewDataBinding {
  public final com.eldaza.eldaza.common.views.textview.WFTextView areaInfo;
  public final com.eldaza.eldaza.common.views.textview.WFTextView areaNeeded;
  public final com.eldaza.eldaza.common.views.textview.WFTextView cartonsInfo;
  public final com.eldaza.eldaza.common.views.textview.WFTextView cartonsInfoHeading;
  public final com.eldaza.eldaza.common.views.textview.WFTextView flooringPrice;
  public final com.eldaza.eldaza.common.views.textview.WFEditText sqBox;
  public final com.eldaza.eldaza.common.views.textview.WFTextView sqInfo;
  public final com.eldaza.eldaza.common.views.textview.WFTextView squareInfoHeading;
  public final com.eldaza.eldaza.common.views.textview.WFTextView textErrorDemandMismatch;
  public final com.eldaza.eldaza.common.views.textview.WFTextView unitPrice;
  /**
   * Written by the subclass's setVariable and read once at the start of each executeBindings; it
   * stays null until a model is set.
   */
  public QuantityViewModel mViewModel;
  public FlooringCalculatorBindingBase(final java.lang.Object _bindingComponent,
      final android.view.View _root, final int _localFieldCount,
      final com.eldaza.eldaza.common.views.textview.WFTextView areaInfo,
      final com.eldaza.eldaza.common.views.textview.WFTextView areaNeeded,
      final com.eldaza.eldaza.common.views.textview.WFTextView cartonsInfo,
      final com.eldaza.eldaza.common.views.textview.WFTextView cartonsInfoHeading,
      final com.eldaza.eldaza.common.views.textview.WFTextView flooringPrice,
      final com.eldaza.eldaza.common.views.textview.WFEditText sqBox,
      final com.eldaza.eldaza.common.views.textview.WFTextView sqInfo,
      final com.eldaza.eldaza.common.views.textview.WFTextView squareInfoHeading,
      final com.eldaza.eldaza.common.views.textview.WFTextView textErrorDemandMismatch,
      final com.eldaza.eldaza.common.views.textview.WFTextView unitPrice) {
    // ViewDataBinding sizes its table of observed fields from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaInfo = areaInfo;
    this.areaNeeded = areaNeeded;
    this.cartonsInfo = cartonsInfo;
    this.cartonsInfoHeading = cartonsInfoHeading;
    this.flooringPrice = flooringPrice;
    this.sqBox = sqBox;
    this.sqInfo = sqInfo;
    this.squareInfoHeading = squareInfoHeading;
    this.textErrorDemandMismatch = textErrorDemandMismatch;
    this.unitPrice = unitPrice;
  }

}
