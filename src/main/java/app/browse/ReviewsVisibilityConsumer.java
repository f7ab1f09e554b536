package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import app.browse.presenter.BrowsePresenter;
import app.browse.presenter.model.SrbProductCardFtResponsesDataModel;
import m.v.c.j;

public final class ReviewsVisibilityConsumer implements l2.b.d0.f {
   public final SelvenorPresenter presenter;

   public ReviewsVisibilityConsumer(SelvenorPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Each flag is applied on its own. A false flag leaves the matching setting unchanged rather
    * than clearing it. Assumes the converter is a ProductGridViewModelMapper.
    */
   @Override
   public final void accept(Object value) {
      BrowsePresenter presenter = this.presenter;
      SrbProductCardFtResponsesDataModel response = (SrbProductCardFtResponsesDataModel)value;
      j.e(presenter, "this$0");
      j.e(response, "SRBProductCardFTResponse");
      if (response.getShowOpenBoxPriceOnBrowse()) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getProductCardSettings().setShowOpenBoxPriceOnBrowse(true);
      }

      if (response.getShowProductReviewsOnBrowse()) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getProductCardSettings().setShowProductReviewsOnBrowse(true);
      }

   }
}
