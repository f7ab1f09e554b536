/*
 * Stateless RxJava error handler that logs failures seen while observing idea board removes, under
 * the PDPInteractor tag, with the throwable attached. One shared instance serves every use.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class BrareFenErrorLogger implements Consumer {
    public static final BrareFenErrorLogger instance = new BrareFenErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing idea board removes", e, null);
    }
}
