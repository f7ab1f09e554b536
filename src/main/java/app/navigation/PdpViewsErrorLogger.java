/*
 * Error handler for the pdp views stream that passes each throwable to LoggerExtensionsKt.logError
 * under the TarotShimImpl tag, with no wrapping and a null last argument.
 */
package app.navigation;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class PdpViewsErrorLogger implements Consumer<Throwable> {
    public static final PdpViewsErrorLogger INSTANCE = new PdpViewsErrorLogger();

    public PdpViewsErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "TarotShimImpl", "Error observing pdp views", error, null);
    }
}
