/*
 * Stateless error handler that logs failures seen while observing login state, under the
 * PDPInteractor tag. The throwable is passed along and null fills the last argument.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class LoginStateErrorLogger implements Consumer {
    public static final LoginStateErrorLogger instance = new LoginStateErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing login state", e, null);
    }
}
