/*
 * Rx Consumer that turns on the open-box price text in the presenter's product grid browse config.
 * It does so only when the incoming Boolean is true and the showOpenBoxPrice flag given at
 * construction is also true.
 */
package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import app.browse.presenter.BrowsePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBoxPriceConsumer implements io.reactivex.functions.Consumer {
   public final boolean showOpenBoxPrice;
   public final SelvenorPresenter presenter;

   public OpenBoxPriceConsumer(boolean showOpenBoxPrice, SelvenorPresenter presenter) {
      this.showOpenBoxPrice = showOpenBoxPrice;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      boolean showOpenBoxPrice = this.showOpenBoxPrice;
      BrowsePresenter presenter = this.presenter;
      Boolean enabled = (Boolean)value;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
      // This only ever sets the option to true. A false value, or a false showOpenBoxPrice, leaves
      // the config unchanged rather than clearing it. getDataModelToViewConverter() must return a
      // ProductGridViewModelMapper, or the cast throws.
      if (enabled && showOpenBoxPrice) {
         ((ProductGridViewModelMapper)presenter.getDataModelToViewConverter()).getBrowseConfig().setShowOpenBoxPriceText(true);
      }

   }
}
