/*
 * Stateless RxJava error consumer, shared as INSTANCE, that logs a carousel layout update failure
 * as an error.
 */
package app.brivetec.brick;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class BrandCarouselErrorLogger implements Consumer {

    public static final BrandCarouselErrorLogger INSTANCE = new BrandCarouselErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Concatenation uses the throwable's toString, so the text holds its class and message,
        // not its stack trace.
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "BrandProductCarouselBrick", "Error updating layout: " + throwable, null, null);
    }
}
