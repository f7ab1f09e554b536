package app.daltevel;

import app.browse.presenter.BrowsePresenter;
import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import app.daltevel.bricks.DaltevelBrickAdapter;
import io.reactivex.functions.Consumer;

/**
 *
 *   Consumes: models for current flavor of product card FT
 *   Provides: Affects UI
 *   Description: Used to apply the configuration for the updated product card to the UI
 *
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductCardFtConsumer implements Consumer {
  public final DaltevelPresenterImpl presenter;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void accept(Object obj) {
    BrowsePresenter presenter = this.presenter;
    SRBProductCardFTResponsesDataModel srbProductCardFtResponse = (SRBProductCardFTResponsesDataModel) obj;
    // Each flag is applied on its own and only ever set to true. A false flag leaves whatever the
    // adapter already shows, so a later false response does not hide open-box prices or reviews
    // that are already turned on.
    if (srbProductCardFtResponse.getShowOpenBoxPriceOnBrowse()) {
      ((DaltevelBrickAdapter) presenter.getDataModelToViewConverter())
          .getBrowseConfig()
          .setShowOpenBoxPriceText(true);
    }

    if (srbProductCardFtResponse.getShowProductReviewsOnBrowse()) {
      ((DaltevelBrickAdapter) presenter.getDataModelToViewConverter())
          .getBrowseConfig()
          .setShowProductReviews(true);
    }

  }

  public ProductCardFtConsumer(DaltevelPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
