package app.errors.infuse.switchmap;

import app.errors.infuse.ErrorCause;

/**
 * Branch numbers of the switch over {@link ErrorCause} in applyErrorWrapperMapping, indexed by
 * ordinal. A cause left at 0 has no branch there.
 */
public final class ErrorCauseSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorCause.values().length];
        mapping[ErrorCause.CONNECTIVITY_INFO.ordinal()] = 1;
        $EnumSwitchMapping$0 = mapping;
    }

    private ErrorCauseSwitchMap() {
    }
}
