/*
 * Action row for one product sku, with the shared SkuQuantityTracker as its data model. The sku is
 * read once at construction. Visibility, label and availability are read from the tracker on each
 * call, and both listeners hand the product model to SkuInteractions.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import app.cart.model.SkuQuantityTracker;

public class SkuViewModel extends ServiceActionViewModel<SkuQuantityTracker> {

  private final String sku;
  private final SkuInteractions interactions;
  private final PdpProductModel productDataModel;
  private final Resources resources;

  public SkuViewModel(
      PdpProductModel productDataModel,
      SkuQuantityTracker skuWellarexInventoryService,
      SkuInteractions interactions,
      Resources resources) {
    super(skuWellarexInventoryService);
    this.productDataModel = productDataModel;
    this.sku = productDataModel.getSku();
    this.interactions = interactions;
    this.resources = resources;
  }

  @Override
  public View.OnClickListener getSecondaryClickListener() {
    return view -> interactions.onSkuSelected(productDataModel);
  }

  public boolean isSkuUnavailable() {
    // Unavailable when the tracker reports no available item for this product.
    return !getDataModel().hasAvailableItem(productDataModel);
  }

  @Override
  public int getVisibility() {
    // Shown only while the tracker allows ordering at least one of this sku.
    return getDataModel().getMaxOrderQuantity(sku) > 0 ? View.VISIBLE : View.GONE;
  }

  @Override
  public int getLabelRes() {
    // Returns the tracker's quantity for the sku as the label value.
    return getDataModel().getQuantity(sku);
  }

  @Override
  public View.OnClickListener getPrimaryClickListener() {
    return view -> interactions.onSkuAction(productDataModel);
  }

  public interface SkuInteractions {

    void onSkuAction(PdpProductModel data);

    void onSkuSelected(PdpProductModel data);
  }
}
