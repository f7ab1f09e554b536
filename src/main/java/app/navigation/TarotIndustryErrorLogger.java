/*
 * Error handler for an industry change stream that passes each throwable unwrapped to
 * LoggerExtensionsKt.logError under the TarotShimImpl tag, using the same message as the
 * HomePageShimImpl logger.
 */
package app.navigation;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class TarotIndustryErrorLogger implements Consumer<Throwable> {
    public static final TarotIndustryErrorLogger INSTANCE = new TarotIndustryErrorLogger();

    public TarotIndustryErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "TarotShimImpl", "Error observing industry change", error, null);
    }
}
