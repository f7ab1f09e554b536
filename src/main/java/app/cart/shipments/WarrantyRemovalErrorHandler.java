package app.cart.shipments;

import l2.b.d0.f;
import m.v.c.j;

/**
 * Only logs failed warranty removals. The caller gets no error callback and nothing is rethrown.
 */
public final class WarrantyRemovalErrorHandler implements f {
    public final ShipmentsRepository2 owner;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.d(e, "error");
        owner.logError("Remove warranty", e);
    }

    public WarrantyRemovalErrorHandler(ShipmentsRepository2 owner) {
        this.owner = owner;
    }
}
