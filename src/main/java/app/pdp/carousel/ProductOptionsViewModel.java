/*
 * Adds no behavior: passes the product model, the quantity tracker and the notify-me callback
 * straight to NotifyMeItemModel.
 */
package app.pdp.carousel;

import app.cart.model.PdpProductModel;
import app.cart.model.SkuQuantityTracker;
import app.product.options.NotifyMeItemModel;

public class ProductOptionsViewModel extends NotifyMeItemModel {

  public ProductOptionsViewModel(
      final PdpProductModel dataModel,
      SkuQuantityTracker skuQuantityTracker,
      NotifyMeItemModel.NotifyMeCallback notifyMeCallback) {
    super(dataModel, skuQuantityTracker, notifyMeCallback);
  }
}
