/*
 * Stateless error handler that logs failures seen while observing option selection, under the
 * PDPInteractor tag. One shared instance serves every subscription.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class OptionSelectionErrorLogger2 implements Consumer {
    public static final OptionSelectionErrorLogger2 instance = new OptionSelectionErrorLogger2();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing option selection", e, null);
    }
}
