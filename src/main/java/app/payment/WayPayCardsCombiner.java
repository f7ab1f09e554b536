/*
 * Merges two Boolean inputs into one for RxJava: the result is true only when
 * HelperUtils.checkedBoolean, given both values with their names, returns true and
 * isCardsViaWayPayEnabled is also true.
 */
package app.payment;

import app.ar.util.HelperUtils;
import io.reactivex.functions.BiFunction;

public final class WayPayCardsCombiner implements BiFunction<Boolean, Boolean, Boolean> {

    public static final WayPayCardsCombiner INSTANCE = new WayPayCardsCombiner();

    @Override
    public Boolean apply(Boolean isWayPayEnabledViaMasterFlagEnabled, Boolean isCardsViaWayPayEnabled) {
        return HelperUtils.checkedBoolean(
                isWayPayEnabledViaMasterFlagEnabled, "isWayPayEnabledViaMasterFlagEnabled",
                isCardsViaWayPayEnabled, "isCardsViaWayPayEnabled")
                && isCardsViaWayPayEnabled;
    }
}
