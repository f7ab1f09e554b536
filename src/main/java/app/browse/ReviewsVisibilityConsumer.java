/*
 * Rx Consumer that applies a combined SRBProductCardFTResponsesDataModel to the presenter's
 * product grid browse config. It covers both the open-box price text and product reviews in one
 * step, where OpenBoxPriceConsumer and ReviewsEnabledConsumer each handle one of them.
 */
package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import app.browse.presenter.BrowsePresenter;
import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewsVisibilityConsumer implements io.reactivex.functions.Consumer {
   public final SelvenorPresenter presenter;

   public ReviewsVisibilityConsumer(SelvenorPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      BrowsePresenter presenter = this.presenter;
      SRBProductCardFTResponsesDataModel response = (SRBProductCardFTResponsesDataModel)value;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(response, "SRBProductCardFTResponse");
      // Each flag is checked on its own. For example, open-box true with reviews false enables
      // only the price text, and neither check ever sets an option back to false.
      if (response.getShowOpenBoxPriceOnBrowse()) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getBrowseConfig().setShowOpenBoxPriceText(true);
      }

      if (response.getShowProductReviewsOnBrowse()) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getBrowseConfig().setShowProductReviews(true);
      }

   }
}
