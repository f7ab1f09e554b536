package app.pdp;

import app.cart.model.CrossSellGroup;

import l2.b.d0.f;

import m.v.c.j;

public final class ProductSetConsumer implements f<CrossSellGroup> {
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(CrossSellGroup group) {
    RecommendationsInteractor presenter = this.presenter;
    j.e(presenter, "this$0");
    // Sponsored items are shown only when getRepositoryData returns a view; otherwise the group is
    // dropped.
    ProductDetailView view = presenter.getRepositoryData();
    if (view != null) {
      view.showSponsoredItems(group);
    }
  }

  public ProductSetConsumer(RecommendationsInteractor presenter) {
    this.presenter = presenter;
  }
}
