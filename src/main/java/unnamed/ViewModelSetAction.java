/*
 * Asks a captured BrowseView3 to show the product card for a captured BaseProductDataModel, then
 * returns Unit. Both objects are stored untyped when the action is built and are cast only when it
 * runs.
 */
package unnamed;

import app.browse.presenter.BrowseView3;
import app.browse.presenter.model.BaseProductDataModel;

public final class ViewModelSetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object owner;
   public final Object viewModel;

   public ViewModelSetAction(int kind, Object owner, Object viewModel) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Both kinds show the same card. A non-BrowseView3 owner or a non-BaseProductDataModel
      // viewModel fails with ClassCastException.
      if (kind == 0) {
         ((BrowseView3)this.owner).showProductCard((BaseProductDataModel)this.viewModel);
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         ((BrowseView3)this.owner).showProductCard((BaseProductDataModel)this.viewModel);
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException, and no card is shown.
         throw null;
      }
   }
}
