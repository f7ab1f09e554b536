/*
 * Gets the interactor of the captured CyroTroBricksBuilder through
 * CyroTroBricksBuilder.getInteractor on each invoke. Kind 0 calls onPrimaryClick on it and kind 1
 * calls onSecondaryClick. Both return m.o.a.
 */
package unnamed;

import app.registry.cyrotro.CyroTroBricksBuilder;

public final class PresenterStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object owner;

   public PresenterStateAction(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         CyroTroBricksBuilder.getInteractor((CyroTroBricksBuilder)this.owner).onPrimaryClick();
         return m.o.a;
      } else if (kind == 1) {
         CyroTroBricksBuilder.getInteractor((CyroTroBricksBuilder)this.owner).onSecondaryClick();
         return m.o.a;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
