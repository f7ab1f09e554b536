/*
 * Logs errors from observing product-detail zip code updates under the PDPInteractor tag through
 * the logging framework; a single static instance is provided.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class PdpZipErrorLogger implements Consumer<Throwable> {
    public static final PdpZipErrorLogger INSTANCE = new PdpZipErrorLogger();

    @Override
    public final void accept(Throwable error) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing pdp zip code updates", error, null);
    }
}
