/*
 * Rx error consumer that writes each throwable it receives to the app logger. The entry is tagged
 * with CarouselComponent's simple class name and carries the throwable itself.
 */
package app.recycler.scroll;

import com.eldaza.component.foundational.carousel.CarouselComponent;

import app.main.common.logging.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselErrorLogger implements Consumer<Throwable> {
    public static final CarouselErrorLogger INSTANCE = new CarouselErrorLogger();

    @Override
    public final void accept(Throwable th) {
        LogFrameworkStarter logger = LogFrameworkStarter.INSTANCE;
        String simpleName = CarouselComponent.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "CarouselComponent::class.java.simpleName");
        String message = th.getMessage();
        // A throwable with a null message is logged under the fixed text UNKNOWN EXCEPTION, so the
        // log entry never has a null message.
        LoggerExtensionsKt.error(logger, simpleName, message == null ? "UNKNOWN EXCEPTION" : message, th, null);
    }
}
