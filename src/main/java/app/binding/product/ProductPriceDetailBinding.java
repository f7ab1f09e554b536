/*
 * Declares the view references and the view-model field that a product price-detail layout binding
 * exposes, without any binding logic. The view fields are public and final, so callers can reach
 * them directly, and they are set once in the constructor. A concrete subclass looks up the views,
 * passes them in here, and fills in mViewModel when it receives a view model.
 */
package app.binding.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.pdp.carousel.ProductInfoViewModel;

/**
 * Thirteen view fields: eleven text views and layouts, plus viewEnergyLabel, which is typed only
 * as a plain View.
 */
public abstract class ProductPriceDetailBinding extends ViewDataBinding {
  public final WFTextView buyItNew;

  public final WFTextView openboxText;

  public final WFTextView productDeliveryEstimate;

  public final WFTextView productDiscount;

  public final WFTextView productListPrice;

  public final LinearLayout productListPriceLayout;

  public final LinearLayout productPriceLayout;

  public final WFTextView productSalePrice;

  public final WFTextView productSecondaryShipping;

  public final WFTextView shippingInfoTop;

  public final View viewEnergyLabel;

  public final WFTextView whatIsThis;

  public final LinearLayout whatIsThisLayout;

  /**
   * Not final; the subclass's setVariable replaces it, and executeBindings reads it.
   */
  public ProductInfoViewModel mViewModel;

  /**
   * Takes each view in the same order as the fields; _localFieldCount is the number of observed
   * slots the base class tracks.
   */
  public ProductPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView buyItNew, WFTextView openboxText, WFTextView productDeliveryEstimate,
      WFTextView productDiscount, WFTextView productListPrice,
      LinearLayout productListPriceLayout, LinearLayout productPriceLayout,
      WFTextView productSalePrice, WFTextView productSecondaryShipping,
      WFTextView shippingInfoTop, View viewEnergyLabel, WFTextView whatIsThis,
      LinearLayout whatIsThisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyItNew = buyItNew;
    this.openboxText = openboxText;
    this.productDeliveryEstimate = productDeliveryEstimate;
    this.productDiscount = productDiscount;
    this.productListPrice = productListPrice;
    this.productListPriceLayout = productListPriceLayout;
    this.productPriceLayout = productPriceLayout;
    this.productSalePrice = productSalePrice;
    this.productSecondaryShipping = productSecondaryShipping;
    this.shippingInfoTop = shippingInfoTop;
    this.viewEnergyLabel = viewEnergyLabel;
    this.whatIsThis = whatIsThis;
    this.whatIsThisLayout = whatIsThisLayout;
  }
}
