package app.pdp;

import com.eldaza.models.responses.WFProductInventoryDelivery;

import app.cart.model.PdpProductModel;

import l2.b.d0.f;

import m.v.c.j;

public final class InventoryDeliveryConsumer implements f<WFProductInventoryDelivery> {
  public final WellarexFetcher presenter;
  public final PdpProductModel productDataModel;

  @Override
  public final void accept(WFProductInventoryDelivery delivery) {
    WellarexFetcher presenter = this.presenter;
    PdpProductModel productDataModel = this.productDataModel;
    j.e(presenter, "this$0");
    j.e(productDataModel, "$productDataModel");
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
