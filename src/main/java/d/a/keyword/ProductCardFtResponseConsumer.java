/*
 * Applies product-card settings to the keyword browse config. Each true field of the incoming
 * model switches on the matching option: open-box price text or product reviews.
 */
package d.a.keyword;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import app.keyword.browse.KeywordBrickFactory;
import io.reactivex.functions.Consumer;

public final class ProductCardFtResponseConsumer implements Consumer<SRBProductCardFTResponsesDataModel> {
  public final KeywordPresenter presenter;

  public ProductCardFtResponseConsumer(KeywordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(SRBProductCardFTResponsesDataModel srbProductCardFtResponsesDataModel) {
    KeywordPresenter keywordPresenter = presenter;
    // The two checks are independent and only ever set true, so a false field never clears an
    // option that is already on. Both casts assume the converter is a KeywordBrickFactory.
    if (srbProductCardFtResponsesDataModel.getShowOpenBoxPriceOnBrowse()) {
      ((KeywordBrickFactory) keywordPresenter.getDataModelToViewConverter()).getBrowseConfig().setShowOpenBoxPriceText(true);
    }
    if (srbProductCardFtResponsesDataModel.getShowProductReviewsOnBrowse()) {
      ((KeywordBrickFactory) keywordPresenter.getDataModelToViewConverter()).getBrowseConfig().setShowProductReviews(true);
    }
  }
}
