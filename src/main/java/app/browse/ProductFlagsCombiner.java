/*
 * Rx BiFunction that pairs the open-box price flag and the product reviews flag into one
 * SRBProductCardFTResponsesDataModel, the model that ReviewsVisibilityConsumer reads.
 */
package app.browse;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFlagsCombiner implements io.reactivex.functions.BiFunction {
   public static final ProductFlagsCombiner INSTANCE = new ProductFlagsCombiner();

   @Override
   public final Object apply(Object first, Object second) {
      // The first argument is the open-box flag and the second is the reviews flag, so swapping
      // the sources upstream swaps the two settings. Null values are rejected.
      Boolean showOpenBoxPriceOnBrowse = (Boolean)first;
      Boolean showProductReviewsOnBrowse = (Boolean)second;
      SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
      Intrinsics.checkNotNullParameter(showOpenBoxPriceOnBrowse, "showOpenBoxPriceOnBrowse");
      Intrinsics.checkNotNullParameter(showProductReviewsOnBrowse, "showProductReviewsOnBrowse");
      return new SRBProductCardFTResponsesDataModel(showOpenBoxPriceOnBrowse, showProductReviewsOnBrowse);
   }
}
