/*
 * Stateless RxJava error consumer, shared through INSTANCE, that logs each throwable with its
 * localized message under the OosCarouselBrick tag.
 */
package app.pdp.brick;

import logging.frontend.LogFrameworkStarter;

public final class CarouselErrorLogger implements io.reactivex.functions.Consumer {
    public static final CarouselErrorLogger INSTANCE = new CarouselErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The localized message can be null; the throwable itself is still passed along.
        LogFrameworkStarter.INSTANCE.logError("OosCarouselBrick", throwable.getLocalizedMessage(), throwable, null);
    }
}
