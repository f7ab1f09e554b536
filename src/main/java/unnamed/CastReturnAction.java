/*
 * Returns its captured value cast to m.a.a.a.v0.c.m0 and does nothing else; kinds 0 and 1 behave
 * identically, and a null value passes the cast unchanged.
 */
package unnamed;

public final class CastReturnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object value;

   public CastReturnAction(int kind, Object value) {
      super(0);
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         return (m.a.a.a.v0.c.m0)this.value;
      } else {
         if (kind == 1) {
            return (m.a.a.a.v0.c.m0)this.value;
         } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
         }
      }
   }
}
