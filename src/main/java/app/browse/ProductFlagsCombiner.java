package app.browse;

import app.browse.presenter.model.SrbProductCardFtResponsesDataModel;
import m.v.c.j;

public final class ProductFlagsCombiner implements l2.b.d0.c {
   public static final ProductFlagsCombiner INSTANCE = new ProductFlagsCombiner();

   /**
    * Both inputs are Boolean, so their order matters: the first is the open-box price flag and the
    * second is the product reviews flag.
    */
   @Override
   public final Object apply(Object first, Object second) {
      Boolean showOpenBoxPriceOnBrowse = (Boolean)first;
      Boolean showProductReviewsOnBrowse = (Boolean)second;
      SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
      j.e(showOpenBoxPriceOnBrowse, "showOpenBoxPriceOnBrowse");
      j.e(showProductReviewsOnBrowse, "showProductReviewsOnBrowse");
      return new SrbProductCardFtResponsesDataModel(showOpenBoxPriceOnBrowse, showProductReviewsOnBrowse);
   }
}
