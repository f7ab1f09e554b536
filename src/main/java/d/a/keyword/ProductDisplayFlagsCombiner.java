/*
 * Stateless BiFunction that merges two Boolean flags into one SRBProductCardFTResponsesDataModel.
 * Order matters: the first argument becomes the open-box price flag and the second the
 * product-reviews flag.
 */
package d.a.keyword;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import io.reactivex.functions.BiFunction;

public final class ProductDisplayFlagsCombiner implements BiFunction<Boolean, Boolean, SRBProductCardFTResponsesDataModel> {
  public static final ProductDisplayFlagsCombiner INSTANCE = new ProductDisplayFlagsCombiner();

  @Override
  public final SRBProductCardFTResponsesDataModel apply(Boolean showOpenBoxPriceOnBrowse, Boolean showProductReviewsOnBrowse) {
    return new SRBProductCardFTResponsesDataModel(showOpenBoxPriceOnBrowse.booleanValue(), showProductReviewsOnBrowse.booleanValue());
  }
}
