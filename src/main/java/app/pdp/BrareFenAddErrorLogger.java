/*
 * Stateless RxJava error handler that logs a throwable from the idea board add stream as an error
 * under the PDPInteractor tag; the shared INSTANCE can serve many subscriptions.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class BrareFenAddErrorLogger implements Consumer {
    public static final BrareFenAddErrorLogger INSTANCE = new BrareFenAddErrorLogger();

    @Override
    public final void accept(Object obj) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing idea board adds", (Throwable) obj, null);
    }
}
