/*
 * Shared, stateless consumer that logs errors from observing registry item saves under the
 * "PDPInteractor" tag.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class RegistryItemErrorLogger implements Consumer {
    public static final RegistryItemErrorLogger INSTANCE = new RegistryItemErrorLogger();

    @Override
    public final void accept(Object throwable) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing registry item saves", (Throwable) throwable, null);
    }
}
