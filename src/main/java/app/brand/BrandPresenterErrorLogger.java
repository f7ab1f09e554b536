package app.brand;

import com.eldaza.errors.AbstractErrorWrapper;

import app.core.common.logging.LoggerExtensionsKt;
import app.core.errors.wrapper.ErrorWrapperFactory;
import app.core.logger.frontend.AppLogger;

import io.reactivex.functions.Consumer;

/**
 * Stateless Rx error consumer, so one shared instance is enough. It reports failures to load
 * error-dialog data under the BrandPresenter tag.
 */
public final class BrandPresenterErrorLogger implements Consumer {

    public static final BrandPresenterErrorLogger INSTANCE = new BrandPresenterErrorLogger();

    @Override
    public final void accept(Object obj) {
        // Only Throwables are expected here; any other type throws ClassCastException.
        Throwable throwable = (Throwable) obj;
        BrandPresenter.Companion companion = BrandPresenter.Companion;
        AbstractErrorWrapper wrapper = ErrorWrapperFactory.create("BrandPresenter", "com.eldaza.brandlandingpages",
                "Could not fetch error dialog data", throwable);
        LoggerExtensionsKt.reportError(AppLogger.INSTANCE, "BrandPresenter", "Could not fetch error dialog data", wrapper, null, 8,
                null);
    }
}
