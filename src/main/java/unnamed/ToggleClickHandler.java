package unnamed;

import android.view.View;
import app.hotdeals.ui.QuantityLabelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Quantity stepper clicks. Kind 0 calls onMinusClick and kind 1 calls onPlusClick.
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
                // The clicked view is only checked for null and is never used otherwise.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                QuantityLabelItem.getInteractions((QuantityLabelItem) this.owner).onMinusClick();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                QuantityLabelItem.getInteractions((QuantityLabelItem) this.owner).onPlusClick();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
