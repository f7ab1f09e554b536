/*
 * Reduces two Boolean flags to one: true only if HelperUtils.checkedBoolean, passed each value
 * with its name, returns true and isCardsViaWayPayEnabled is true. It is stateless, so INSTANCE
 * can be reused.
 */
package app.payment;

import app.ar.util.HelperUtils;
import io.reactivex.functions.BiFunction;

public final class WayPayFlagCombiner implements BiFunction<Boolean, Boolean, Boolean> {

    public static final WayPayFlagCombiner INSTANCE = new WayPayFlagCombiner();

    @Override
    public Boolean apply(Boolean isWayPayEnabledViaMasterFlagEnabled, Boolean isCardsViaWayPayEnabled) {
        return HelperUtils.checkedBoolean(
                isWayPayEnabledViaMasterFlagEnabled, "isWayPayEnabledViaMasterFlagEnabled",
                isCardsViaWayPayEnabled, "isCardsViaWayPayEnabled")
                && isCardsViaWayPayEnabled;
    }
}
