/*
 * Rx Consumer that enables product reviews in the presenter's product grid browse config when it
 * receives true.
 */
package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import app.browse.presenter.BrowsePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewsEnabledConsumer implements io.reactivex.functions.Consumer {
   public final SelvenorPresenter presenter;

   public ReviewsEnabledConsumer(SelvenorPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      BrowsePresenter presenter = this.presenter;
      Boolean enabled = (Boolean)value;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
      // A false value changes nothing, so reviews stay enabled once turned on. The converter must
      // be a ProductGridViewModelMapper for the cast to succeed.
      if (enabled) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getBrowseConfig().setShowProductReviews(true);
      }

   }
}
