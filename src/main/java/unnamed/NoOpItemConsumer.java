/*
 * Two shared Function1 instances that take a SwatchSkuDataModel, only check it for null, and
 * return Unit with no other effect.
 */
package unnamed;

import app.swatch.model.SwatchSkuDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemConsumer extends Lambda implements Function1 {
    /**
     * Neither instance holds state besides kind, so either one can be reused for any number of
     * calls.
     */
    public static final NoOpItemConsumer FIRST_INSTANCE = new NoOpItemConsumer(0);
    public static final NoOpItemConsumer SECOND_INSTANCE = new NoOpItemConsumer(1);
    public final int kind;

    public NoOpItemConsumer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws here; a non-null value of another type fails the cast
                // with ClassCastException first.
                Intrinsics.checkNotNullParameter((SwatchSkuDataModel) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((SwatchSkuDataModel) obj, "it");
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
