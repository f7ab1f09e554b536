/*
 * Two shared one-argument functions adjust a UIComponentCommonAttrs receiver in place and return
 * Unit. Kind 0 sets an EdgePadding that is Spacing0 for its first three arguments and Spacing1000
 * for the fourth. Kind 1 sets a small corner radius.
 */
package unnamed;

import app.design.token.BorderRadius;
import app.design.token.Spacing;
import app.ui.common.attrs.EdgePadding;
import app.ui.common.attrs.UIComponentCommonAttrs;

public final class CommonAttrsDefaultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * FIRST applies the padding and SECOND the radius; they keep no state beyond kind, so both can
    * be shared.
    */
   public static final CommonAttrsDefaultAction FIRST = new CommonAttrsDefaultAction(0);
   public static final CommonAttrsDefaultAction SECOND = new CommonAttrsDefaultAction(1);
   public final int kind;

   public CommonAttrsDefaultAction(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      if (kind == 0) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         // A null receiver throws here and leaves the attrs untouched.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         // the padding arguments left at their defaults (start, top, end) get Spacing0
         attrs.setPadding(new EdgePadding(Spacing.Spacing0.INSTANCE, Spacing.Spacing0.INSTANCE, Spacing.Spacing0.INSTANCE, Spacing.Spacing1000.INSTANCE));
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         attrs.setCornerRadius(BorderRadius.SmallBorderRadius.INSTANCE);
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
