package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import app.browse.presenter.BrowsePresenter;
import m.v.c.j;

public final class ReviewsEnabledConsumer implements l2.b.d0.f {
   public final SelvenorPresenter presenter;

   public ReviewsEnabledConsumer(SelvenorPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Only true enables reviews; false leaves the setting as it was. Assumes a
    * ProductGridViewModelMapper converter.
    */
   @Override
   public final void accept(Object value) {
      BrowsePresenter presenter = this.presenter;
      Boolean enabled = (Boolean)value;
      j.e(presenter, "this$0");
      j.d(enabled, "enabled");
      if (enabled) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getProductCardSettings().setReviewsEnabled(true);
      }

   }
}
