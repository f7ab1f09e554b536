package app.cart.shipments;

import l2.b.d0.f;
import m.v.c.j;

/**
 * Logs a failed shipments action under the label passed in. Nothing is rethrown and no callback
 * runs.
 */
public final class ActionErrorHandler implements f {
    public final ShipmentsRepository2 owner;
    public final String action;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        String action = this.action;
        Throwable e = (Throwable) obj;
        j.e(owner, "this$0");
        j.e(action, "$action");
        j.d(e, "it");
        owner.logError(action, e);
    }

    public ActionErrorHandler(ShipmentsRepository2 owner, String action) {
        this.owner = owner;
        this.action = action;
    }
}
