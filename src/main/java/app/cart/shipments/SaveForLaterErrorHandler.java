package app.cart.shipments;

import l2.b.d0.f;
import m.v.b.a_2;
import m.v.c.j;

/**
 * Logs a failed move to the save for later list, then runs onError.
 */
public final class SaveForLaterErrorHandler implements f {
    public final ShipmentsRepository2 owner;
    public final a_2 onError;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        a_2 onError = this.onError;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.e(onError, "$onError");
        j.d(e, "it");
        // Logging comes first, so an exception from logError means onError never runs.
        owner.logError("Move product to save for later list", e);
        onError.invoke();
    }

    public SaveForLaterErrorHandler(ShipmentsRepository2 owner, a_2 onError) {
        this.owner = owner;
        this.onError = onError;
    }
}
