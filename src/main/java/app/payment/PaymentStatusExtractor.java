package app.payment;

import app.calmetia.waypay.WayPayStatusSource;
import l2.b.d0.n;
import m.v.c.j;

/**
 * Keeps only the master-flag value of each status. It holds no state, so one shared INSTANCE
 * serves every caller.
 */
public final class PaymentStatusExtractor implements n<WayPayStatusSource.WayPayStatus, Boolean> {
    public static final PaymentStatusExtractor INSTANCE = new PaymentStatusExtractor();

    @Override
    public Boolean apply(WayPayStatusSource.WayPayStatus status) {
        j.e(status, "status");
        return status.isWayPayEnabledViaMasterFlag();
    }
}
