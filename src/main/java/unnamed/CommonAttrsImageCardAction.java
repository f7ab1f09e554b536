/*
 * Two shared one-argument functions set the padding of a UIComponentCommonAttrs receiver and
 * return Unit. Kind 0 gives the first three EdgePadding arguments Spacing2000 and the fourth
 * Spacing0. Kind 1 pads only the third argument, with Spacing1000. Each call builds a new
 * EdgePadding.
 */
package unnamed;

import app.design.token.Spacing;
import app.ui.common.attrs.EdgePadding;
import app.ui.common.attrs.UIComponentCommonAttrs;

public final class CommonAttrsImageCardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * FIRST is kind 0 and SECOND is kind 1; neither holds state, so both can be shared.
    */
   public static final CommonAttrsImageCardAction FIRST = new CommonAttrsImageCardAction(0);
   public static final CommonAttrsImageCardAction SECOND = new CommonAttrsImageCardAction(1);
   public final int kind;

   public CommonAttrsImageCardAction(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      if (kind == 0) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         // A null receiver throws here, before the padding is touched.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         Spacing.Spacing2000 spacing = Spacing.Spacing2000.INSTANCE;
         attrs.setPadding(new EdgePadding(spacing, spacing, spacing, Spacing.Spacing0.INSTANCE));
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         // Only the third side is given; the others stay at their default, Spacing0.
         Spacing.Spacing0 none = Spacing.Spacing0.INSTANCE;
         attrs.setPadding(new EdgePadding(none, none, Spacing.Spacing1000.INSTANCE, none));
         return kotlin.Unit.INSTANCE;
      } else {
         // Kinds other than 0 and 1 throw NullPointerException.
         throw null;
      }
   }
}
