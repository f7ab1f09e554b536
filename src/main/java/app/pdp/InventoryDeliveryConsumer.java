/*
 * Passes an inventory and delivery result to the product detail view together with the product
 * model captured at construction. Nothing is stored between calls; every result is forwarded on
 * its own.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductInventoryDelivery;

import app.cart.model.PdpProductModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryDeliveryConsumer implements Consumer<WFProductInventoryDelivery> {
  public final WellarexFetcher presenter;
  public final PdpProductModel productDataModel;

  @Override
  public final void accept(WFProductInventoryDelivery delivery) {
    WellarexFetcher presenter = this.presenter;
    PdpProductModel productDataModel = this.productDataModel;
    // Both captured references are checked on every call rather than at construction, so a null
    // given to the constructor throws only when a result arrives, before the view is looked up.
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullParameter(productDataModel, "$productDataModel");
    // Delivery details are shown only when getWellarexView returns a view, together with the
    // product model captured at construction.
    ProductDetailView view = presenter.getWellarexView();
    if (view != null) {
      view.showDeliveryDetails(delivery, productDataModel);
    }
  }

  public InventoryDeliveryConsumer(WellarexFetcher presenter, PdpProductModel productDataModel) {
    this.presenter = presenter;
    this.productDataModel = productDataModel;
  }
}
