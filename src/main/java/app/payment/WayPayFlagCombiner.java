package app.payment;

import app.ar.util.HelperUtils;
import l2.b.d0.c;

/**
 * Holds no state, so the single shared INSTANCE can serve every caller. apply is true only when
 * both the helper call and isCardsViaWayPayEnabled are true.
 */
public final class WayPayFlagCombiner implements c<Boolean, Boolean, Boolean> {

    public static final WayPayFlagCombiner INSTANCE = new WayPayFlagCombiner();

    @Override
    public Boolean apply(Boolean isWayPayEnabledViaMasterFlagEnabled, Boolean isCardsViaWayPayEnabled) {
        return HelperUtils.checkedBoolean(
                isWayPayEnabledViaMasterFlagEnabled, "isWayPayEnabledViaMasterFlagEnabled",
                isCardsViaWayPayEnabled, "isCardsViaWayPayEnabled")
                && isCardsViaWayPayEnabled;
    }
}
