package unnamed;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * These are shared instances for kinds 0 and 1, and both do nothing but return kotlin.Unit.INSTANCE.
    */
   public static final NoOpAction FIRST = new NoOpAction(0);
   public static final NoOpAction SECOND = new NoOpAction(1);
   public final int kind;

   public NoOpAction(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         return kotlin.Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
