package unnamed;

public final class ReturnUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * These are shared instances for kinds 0 and 1, and both return kotlin.Unit.INSTANCE with no other effect.
    */
   public static final ReturnUnitAction FIRST = new ReturnUnitAction(0);
   public static final ReturnUnitAction SECOND = new ReturnUnitAction(1);
   public final int kind;

   public ReturnUnitAction(int kind) {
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
