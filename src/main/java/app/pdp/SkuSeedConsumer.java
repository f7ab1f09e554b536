package app.pdp;

import app.cart.model.CrossSellGroup;

import l2.b.d0.f;

import m.v.c.j;

public final class SkuSeedConsumer implements f<CrossSellGroup> {
  public final String sku;
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(CrossSellGroup group) {
    String sku = this.sku;
    RecommendationsInteractor presenter = this.presenter;
    j.e(sku, "$sku");
    j.e(presenter, "this$0");
    // A null group skips the seed sku but is still passed to showRelatedItems, so the view must
    // accept null.
    if (group != null) {
      group.seedSku = sku;
    }

    ProductDetailView view = presenter.getRepositoryData();
    if (view != null) {
      view.showRelatedItems(group);
    }
  }

  public SkuSeedConsumer(String sku, RecommendationsInteractor presenter) {
    this.sku = sku;
    this.presenter = presenter;
  }
}
