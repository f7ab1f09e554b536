package app.brivetec.brick;

import app.core.common.logging.LoggerExtensionsKt;
import app.core.logger.frontend.AppLogger;

import io.reactivex.functions.Consumer;

public final class BrandCarouselErrorLogger implements Consumer {

    public static final BrandCarouselErrorLogger INSTANCE = new BrandCarouselErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        int layoutId = BrandProductCarouselBrick.Companion.layoutId;
        // The throwable only appears in the message text, through its toString(). It is not passed
        // to the logger as a separate error.
        LoggerExtensionsKt.logError(AppLogger.INSTANCE, "BrandProductCarouselBrick", "Error updating layout: " + throwable, null, null,
                12, null);
    }
}
