/*
 * Splits a compatible-and-FBT models value into two view updates. The compatible items go to
 * showCollection and the FBT items to showRecentlyViewed.
 */
package app.pdp;

import app.pdp.selection.CompatibleAndFbtModels;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStateConsumer implements Consumer {
  public final RecommendationsInteractor presenter;

  @Override
  public final void accept(Object obj) {
    CompatibleAndFbtModels models = (CompatibleAndFbtModels) obj;
    RecommendationsInteractor presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ProductDetailView view = presenter.getRepositoryData();
    if (view != null) {
      view.showCollection(models.getCompatibleItemsDataModels());
    }

    // The view is fetched again before the second update, so each update goes to the view current
    // at that moment, and a null result skips only that update.
    view = presenter.getRepositoryData();
    if (view != null) {
      view.showRecentlyViewed(models.getFBTDataModels());
    }
  }

  public ProductStateConsumer(RecommendationsInteractor presenter) {
    this.presenter = presenter;
  }
}
