package unnamed;

import app.blockbuilder.store.ProductFavoritedClick;
import app.fetch.action.ActionObserver;
import blockbuilder.model.BlockBuilderProductDataModel;

public final class ListenerEventAction extends m.v.c.l implements m.v.b.a_2 {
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
   public final Object invoke() {
      int kind = this.kind;
      // Kind 0 reports the product as favorited with true and kind 1 with false, and both send the
      // same product through addObserver.
      if (kind == 0) {
         ((ActionObserver)this.listener).addObserver(new ProductFavoritedClick(true, (BlockBuilderProductDataModel)this.richProduct));
         return m.o.a;
      } else if (kind == 1) {
         ((ActionObserver)this.listener).addObserver(new ProductFavoritedClick(false, (BlockBuilderProductDataModel)this.richProduct));
         return m.o.a;
      } else {
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
