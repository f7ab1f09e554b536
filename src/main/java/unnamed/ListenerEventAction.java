/*
 * Wraps the captured BlockBuilderProductDataModel in a new ProductFavoritedClick on each invoke
 * and passes it to addObserver on the captured ActionObserver. Kind 0 passes true and kind 1
 * passes false. Both return Unit.
 */
package unnamed;

import app.blockbuilder.store.ProductFavoritedClick;
import app.fetch.action.ActionObserver;
import blockbuilder.model.BlockBuilderProductDataModel;

public final class ListenerEventAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int kind;
   public final Object listener;
   public final Object richProduct;

   public ListenerEventAction(int kind, Object listener, Object richProduct) {
      super(0);
      this.kind = kind;
      this.listener = listener;
      this.richProduct = richProduct;
   }

   @Override
   public final kotlin.Unit invoke() {
      int kind = this.kind;
      if (kind == 0) {
         ((ActionObserver)this.listener).addObserver(new ProductFavoritedClick(true, (BlockBuilderProductDataModel)this.richProduct));
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         ((ActionObserver)this.listener).addObserver(new ProductFavoritedClick(false, (BlockBuilderProductDataModel)this.richProduct));
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException, and no event is sent.
         throw null;
      }
   }
}
