/*
 * Returns true only if HelperUtils.checkedBoolean accepts both named inputs and
 * isCardsViaWayPayEnabled is true. Because && short-circuits, the second argument is not unboxed
 * when checkedBoolean returns false.
 */
package app.payment;

import app.ar.util.HelperUtils;
import io.reactivex.functions.BiFunction;

public final class WayPayEnabledCombiner implements BiFunction<Boolean, Boolean, Boolean> {

    public static final WayPayEnabledCombiner INSTANCE = new WayPayEnabledCombiner();

    @Override
    public Boolean apply(Boolean isWayPayEnabledViaMasterFlagEnabled, Boolean isCardsViaWayPayEnabled) {
        return HelperUtils.checkedBoolean(
                isWayPayEnabledViaMasterFlagEnabled, "isWayPayEnabledViaMasterFlagEnabled",
                isCardsViaWayPayEnabled, "isCardsViaWayPayEnabled")
                && isCardsViaWayPayEnabled;
    }
}
