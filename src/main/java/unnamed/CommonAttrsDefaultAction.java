package unnamed;

import app.design.token.BorderRadius;
import app.design.token.Spacing2;
import app.ui.common.attrs.EdgePadding;
import app.ui.common.attrs.UIComponentCommonAttrs;

public final class CommonAttrsDefaultAction extends m.v.c.l implements m.v.b.l {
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
         m.v.c.j.e(attrs, "$this$modifyCommonAttrs");
         // bit mask of the padding arguments left at their defaults
         byte defaultsMask = 7;
         attrs.setPadding(new EdgePadding(null, null, null, Spacing2.Spacing1000.INSTANCE, defaultsMask));
         return m.o.a;
      } else if (kind == 1) {
         // Kind 1 leaves padding untouched and only sets the small corner radius.
         UIComponentCommonAttrs attrs = (UIComponentCommonAttrs)receiver;
         m.v.c.j.e(attrs, "$this$modifyCommonAttrs");
         attrs.setCornerRadius(BorderRadius.SmallBorderRadius.INSTANCE);
         return m.o.a;
      } else {
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
