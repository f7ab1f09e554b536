/*
 * Two shared one-argument functions restyle the UIComponentCommonAttrs receiver in place and
 * return Unit. Kind 0 sets a medium corner radius; kind 1 sets layout width and height from two
 * dimension resources. The change lands on whatever attrs object the caller passes in.
 */
package unnamed;

import app.design.token.BorderRadius;
import app.ui.common.R;
import app.ui.common.attrs.UIComponentCommonAttrs;

public final class CommonAttrsCardSizeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final CommonAttrsCardSizeAction FIRST = new CommonAttrsCardSizeAction(0);
   public static final CommonAttrsCardSizeAction SECOND = new CommonAttrsCardSizeAction(1);
   public final int kind;

   public CommonAttrsCardSizeAction(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      if (kind == 0) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         // A null receiver throws here, before any setter runs.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         attrs.setCornerRadius(BorderRadius.MediumBorderRadius.INSTANCE);
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "$this$modifyCommonAttrs");
         // Width and height come from two separate dimension resources, so they are set
         // independently.
         attrs.setLayoutWidth(R.dimen.components_common_image_card_common_width);
         attrs.setLayoutHeight(R.dimen.components_common_image_card_category_width);
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
