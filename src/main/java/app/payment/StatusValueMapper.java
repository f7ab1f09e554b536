/*
 * Reads the master-flag enabled value from a WayPayStatus in an RxJava map step. The shared
 * INSTANCE keeps no state.
 */
package app.payment;

import app.calmetia.waypay.WayPayStatusSource.WayPayStatus;
import io.reactivex.functions.Function;

public final class StatusValueMapper implements Function {
    public static final StatusValueMapper INSTANCE = new StatusValueMapper();

    @Override
    public final Object apply(Object obj) {
        return ((WayPayStatus) obj).isWayPayEnabledViaMasterFlag();
    }
}
