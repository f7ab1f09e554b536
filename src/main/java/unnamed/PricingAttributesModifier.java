/*
 * Two shared Function1 instances that replace the padding on the UIComponentCommonAttrs passed in.
 * They differ only in the second edge of the EdgePadding: kind 0 puts Spacing4000 there and kind 1
 * puts Spacing0. Both use Spacing2000 on the first and third edges and Spacing0 on the fourth.
 */
package unnamed;

import app.design.token.Spacing;
import app.ui.common.attrs.EdgePadding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PricingAttributesModifier extends Lambda implements Function1 {
    /**
     * This constant is declared before DEFAULT_INSTANCE even though it is kind 1, so the names and
     * not the order tell which padding each one gives.
     */
    public static final PricingAttributesModifier ATTRS_INSTANCE = new PricingAttributesModifier(1);
    public static final PricingAttributesModifier DEFAULT_INSTANCE = new PricingAttributesModifier(0);
    public final int kind;

    public PricingAttributesModifier(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UIComponentCommonAttrs $this$set = (UIComponentCommonAttrs) obj;
                // The string "$this$modifyCommonAttrs" only labels the error raised when the
                // receiver is null.
                Intrinsics.checkNotNullParameter($this$set, "$this$modifyCommonAttrs");
                $this$set.setPadding(new EdgePadding(Spacing.Spacing2000.INSTANCE, Spacing.Spacing4000.INSTANCE, Spacing.Spacing2000.INSTANCE, Spacing.Spacing0.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                UIComponentCommonAttrs $this$set2 = (UIComponentCommonAttrs) obj;
                Intrinsics.checkNotNullParameter($this$set2, "$this$modifyCommonAttrs");
                // ATTRS_INSTANCE gives only the first and third edges; the second and fourth stay
                // at their default, Spacing0.
                $this$set2.setPadding(new EdgePadding(Spacing.Spacing2000.INSTANCE, Spacing.Spacing0.INSTANCE, Spacing.Spacing2000.INSTANCE, Spacing.Spacing0.INSTANCE));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
