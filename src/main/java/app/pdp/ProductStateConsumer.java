package app.pdp;

import app.pdp.selection.CompatibleAndFbtModels;

import l2.b.d0.f;

import m.v.c.j;

public final class ProductStateConsumer implements f<CompatibleAndFbtModels> {
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(CompatibleAndFbtModels models) {
    RecommendationsInteractor presenter = this.presenter;
    j.e(presenter, "this$0");
    ProductDetailView view = presenter.getRepositoryData();
    if (view != null) {
      view.showCollection(models.getCompatibleItems());
    }

    // The view is fetched again, so each list is shown only if a view exists at that moment.
    view = presenter.getRepositoryData();
    if (view != null) {
      view.showRecentlyViewed(models.getFrequentlyBoughtTogether());
    }
  }

  public ProductStateConsumer(RecommendationsInteractor presenter) {
    this.presenter = presenter;
  }
}
