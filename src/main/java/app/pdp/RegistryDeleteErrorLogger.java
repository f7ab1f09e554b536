/*
 * Stateless RxJava error handler that logs a throwable from the registry item delete stream as an
 * error under the PDPInteractor tag.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class RegistryDeleteErrorLogger implements Consumer {
    public static final RegistryDeleteErrorLogger INSTANCE = new RegistryDeleteErrorLogger();

    @Override
    public final void accept(Object obj) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing registry item deletes", (Throwable) obj, null);
    }
}
