/*
 * Passes a click on a View to the interactions of the QuantityLabelItem owner. The view is only
 * checked for null and is never passed on, and the interactions are fetched again on each click.
 */
package unnamed;

import android.view.View;
import app.hotdeals.ui.QuantityLabelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Quantity stepper clicks. Kind 0 lowers the quantity and kind 1 raises it.
 */
public final class ToggleClickHandler extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public ToggleClickHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null view throws here, so the quantity is not changed for a null view.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((QuantityLabelItem) this.owner).getInteractions().onQuantityDecrease();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((QuantityLabelItem) this.owner).getInteractions().onQuantityIncrease();
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
