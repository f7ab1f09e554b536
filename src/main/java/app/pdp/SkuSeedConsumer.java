/*
 * Stamps each received cross-sell group with the sku captured at construction, then shows it as
 * related items on the view that getRepositoryData returns.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SkuSeedConsumer implements Consumer {
  public final String sku;
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(Object obj) {
    CrossSellGroup group = (CrossSellGroup) obj;
    String sku = this.sku;
    RecommendationsInteractor presenter = this.presenter;
    Intrinsics.checkNotNullParameter(sku, "$sku");
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    // A null group skips the stamping but is still passed on to showRelatedItems when a view
    // exists.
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
