/*
 * Shows each cross-sell group it receives as sponsored items on the view that the interactor's
 * getRepositoryData returns.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSetConsumer implements Consumer {
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(Object obj) {
    CrossSellGroup group = (CrossSellGroup) obj;
    RecommendationsInteractor presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    // When getRepositoryData returns null, the group is dropped without error.
    ProductDetailView view = presenter.getRepositoryData();
    if (view != null) {
      view.showSponsoredItems(group);
    }
  }

  public ProductSetConsumer(RecommendationsInteractor presenter) {
    this.presenter = presenter;
  }
}
