package app.cart.shipments;

import l2.b.d0.f;
import m.v.c.j;

/**
 * Only logs failures to get assembly time windows. Nothing is rethrown and no callback runs.
 */
public final class AssemblyWindowsErrorHandler implements f {
    public final ShipmentsRepository2 owner;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.d(e, "it");
        owner.logError("Get assembly time windows", e);
    }

    public AssemblyWindowsErrorHandler(ShipmentsRepository2 owner) {
        this.owner = owner;
    }
}
