/*
 * Error consumer that records a throwable as a warning on the owning shipments repository under
 * the fixed label "Get schedule delivery windows"; it runs no callback and does not rethrow, so
 * the error ends here.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleWindowsErrorHandler implements Consumer {
    public final ShipmentsRepository2 owner;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning("Get schedule delivery windows", e);
    }

    public ScheduleWindowsErrorHandler(ShipmentsRepository2 owner) {
        this.owner = owner;
    }
}
