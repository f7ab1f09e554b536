/*
 * Maps a WayPayStatus to the result of its isWayPayEnabledViaMasterFlag() call after rejecting a
 * null status, as an RxJava Function. It holds no state, so the single INSTANCE is shared.
 */
package app.payment;

import app.calmetia.waypay.WayPayStatusSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusExtractor implements Function<WayPayStatusSource.WayPayStatus, Boolean> {
    public static final PaymentStatusExtractor INSTANCE = new PaymentStatusExtractor();

    @Override
    public Boolean apply(WayPayStatusSource.WayPayStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return status.isWayPayEnabledViaMasterFlag();
    }
}
