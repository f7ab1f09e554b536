/*
 * Gets the interactor of the captured EvsaRexPresenterImpl through
 * EvsaRexPresenterImpl.getInteractor on each invoke. Kind 0 calls onPrimaryActionClicked on it and
 * kind 1 calls onSecondaryActionClicked. Both return m.o.a.
 */
package unnamed;

import app.evsarex.EvsaRexPresenterImpl;

public final class PresenterCallAction extends m.v.c.l implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object owner;

   public PresenterCallAction(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         EvsaRexPresenterImpl.getInteractor((EvsaRexPresenterImpl)this.owner).onPrimaryActionClicked();
         return m.o.a;
      } else if (kind == 1) {
         EvsaRexPresenterImpl.getInteractor((EvsaRexPresenterImpl)this.owner).onSecondaryActionClicked();
         return m.o.a;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
