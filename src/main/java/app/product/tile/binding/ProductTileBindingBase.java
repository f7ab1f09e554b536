/*
 * Holds one final, non-null reference to each view of the product tile layout, plus the view model
 * those views display, as a base for a data-binding subclass that fills them in. The constructor
 * passes the binding component, root view and observed-field count straight to ViewDataBinding. It
 * then stores the sixteen views exactly as passed, so the caller decides which inflated view lands
 * in which field. No values are written here; mViewModel is left for a subclass to set and to read
 * when it pushes data into these views.
 */
package app.product.tile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.recentlyviewed.item.RecentlyViewedItemViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ProductTileBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addToFavoritesImageButton;

  @NonNull
  public final WFSimpleDraweeView basketProductImage;

  @NonNull
  public final WFTextViewAutoResize circleBadgeText;

  @NonNull
  public final WFTextView endDate;

  @NonNull
  public final WFTextView flashDealText;

  @NonNull
  public final WFTextView listPrice;

  @NonNull
  public final WFTextView lowInventoryMessage;

  @NonNull
  public final WFTextView manufacturer;

  @NonNull
  public final WFTextView previousSalePrice;

  @NonNull
  public final FlowLayout priceLayout;

  @NonNull
  public final WFTextView productBadge;

  @NonNull
  public final WFTextView productName;

  @NonNull
  public final WFTextView productPricePrefix;

  @NonNull
  public final WFTextView promoText;

  @NonNull
  public final WFTextView rrpProductPrefix;

  @NonNull
  public final WFTextView salePrice;

  /**
   * Public and not final: it starts null and is replaced whenever a subclass receives a new view
   * model, so code reading it must allow for null.
   */
  public RecentlyViewedItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking. The view arguments are stored without checks, so the NonNull annotations hold only
   * if the caller passes non-null views.
   */
  public ProductTileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addToFavoritesImageButton, WFSimpleDraweeView basketProductImage,
      WFTextViewAutoResize circleBadgeText, WFTextView endDate, WFTextView flashDealText,
      WFTextView listPrice, WFTextView lowInventoryMessage, WFTextView manufacturer,
      WFTextView previousSalePrice, FlowLayout priceLayout, WFTextView productBadge,
      WFTextView productName, WFTextView productPricePrefix, WFTextView promoText,
      WFTextView rrpProductPrefix, WFTextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavoritesImageButton = addToFavoritesImageButton;
    this.basketProductImage = basketProductImage;
    this.circleBadgeText = circleBadgeText;
    this.endDate = endDate;
    this.flashDealText = flashDealText;
    this.listPrice = listPrice;
    this.lowInventoryMessage = lowInventoryMessage;
    this.manufacturer = manufacturer;
    this.previousSalePrice = previousSalePrice;
    this.priceLayout = priceLayout;
    this.productBadge = productBadge;
    this.productName = productName;
    this.productPricePrefix = productPricePrefix;
    this.promoText = promoText;
    this.rrpProductPrefix = rrpProductPrefix;
    this.salePrice = salePrice;
  }
}
