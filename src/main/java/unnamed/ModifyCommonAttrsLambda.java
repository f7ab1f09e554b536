/*
 * Function applied to a UIComponentCommonAttrs that replaces its padding with a fixed EdgePadding
 * built from spacing tokens. Two shared instances choose the padding. Id 0 alternates Spacing2000
 * and Spacing1000. Id 1 uses Spacing2000 three times and then Spacing4000.
 */
package unnamed;

import app.design.token.Spacing;

import app.ui.common.attrs.EdgePadding;

import app.ui.common.attrs.UIComponentCommonAttrs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ModifyCommonAttrsLambda extends Lambda implements Function1 {
    public static final ModifyCommonAttrsLambda INSTANCE_DEFAULT = new ModifyCommonAttrsLambda(0);
    public static final ModifyCommonAttrsLambda INSTANCE_ALT = new ModifyCommonAttrsLambda(1);
    public final int id;

    public ModifyCommonAttrsLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            UIComponentCommonAttrs commonAttrs = (UIComponentCommonAttrs) obj;
            // The null-check name marks the argument as the receiver of a modifyCommonAttrs block;
            // a null receiver throws.
            Intrinsics.checkNotNullParameter(commonAttrs, "$this$modifyCommonAttrs");
            // The tokens follow the EdgePadding constructor's order: 2000, 1000, 2000, 1000. Any
            // padding set earlier on these attrs is overwritten, not merged.
            commonAttrs.setPadding(new EdgePadding(Spacing.Spacing2000.INSTANCE, Spacing.Spacing1000.INSTANCE, Spacing.Spacing2000.INSTANCE, Spacing.Spacing1000.INSTANCE));
            return Unit.INSTANCE;
        } else if (id == 1) {
            UIComponentCommonAttrs commonAttrs = (UIComponentCommonAttrs) obj;
            Intrinsics.checkNotNullParameter(commonAttrs, "$this$modifyCommonAttrs");
            // Same shape as id 0, but the second token is 2000 and the last is 4000.
            commonAttrs.setPadding(new EdgePadding(Spacing.Spacing2000.INSTANCE, Spacing.Spacing2000.INSTANCE, Spacing.Spacing2000.INSTANCE, Spacing.Spacing4000.INSTANCE));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
