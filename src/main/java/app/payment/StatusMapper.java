/*
 * Maps a WayPayStatus to whether it is enabled via its master flag, as a stateless RxJava map step
 * shared through INSTANCE.
 */
package app.payment;

import app.calmetia.waypay.WayPayStatusSource.WayPayStatus;
import io.reactivex.functions.Function;

public final class StatusMapper implements Function {
    public static final StatusMapper INSTANCE = new StatusMapper();

    @Override
    public final Object apply(Object obj) {
        return ((WayPayStatus) obj).isWayPayEnabledViaMasterFlag();
    }
}
