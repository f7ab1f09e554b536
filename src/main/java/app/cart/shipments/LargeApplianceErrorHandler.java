package app.cart.shipments;

import l2.b.d0.f;
import m.v.c.j;

/**
 * One handler per sku. The sku is combined with a fixed prefix into the log message, and errors
 * are only logged.
 */
public final class LargeApplianceErrorHandler implements f {
    public final ShipmentsRepository2 owner;
    public final String sku;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        String sku = this.sku;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.e(sku, "$sku");
        String message = j.j("Large appliance product query for sku: ", sku);
        j.d(e, "it");
        owner.logError(message, e);
    }

    public LargeApplianceErrorHandler(ShipmentsRepository2 owner, String sku) {
        this.owner = owner;
        this.sku = sku;
    }
}
