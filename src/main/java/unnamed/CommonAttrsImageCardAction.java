package unnamed;

import app.design.token.Spacing2;
import app.ui.common.attrs.EdgePadding;
import app.ui.common.attrs.UIComponentCommonAttrs;

public final class CommonAttrsImageCardAction extends m.v.c.l implements kotlin.jvm.functions.Function1 {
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
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         // Kind 0 gives the first three padding sides Spacing2000 and the fourth Spacing0.
         Spacing2.Spacing2000 spacing = Spacing2.Spacing2000.INSTANCE;
         attrs.setPadding(new EdgePadding(spacing, spacing, spacing, Spacing2.Spacing0.INSTANCE));
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         // bit mask of the padding arguments left at their defaults
         byte defaultsMask = 11;
         attrs.setPadding(new EdgePadding(null, null, Spacing2.Spacing1000.INSTANCE, null, defaultsMask));
         return kotlin.Unit.INSTANCE;
      } else {
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
