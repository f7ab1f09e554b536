/*
 * Shared, stateless consumer that logs errors from observing option saves under the
 * "PDPInteractor" tag; the item must be a Throwable.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class OptionSaveErrorLogger implements Consumer {
    public static final OptionSaveErrorLogger INSTANCE = new OptionSaveErrorLogger();

    @Override
    public final void accept(Object throwable) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing option saves", (Throwable) throwable, null);
    }
}
