/*
 * Logs a failure to load the range and from-price HTML pricing. The throwable is wrapped by
 * NetworkErrorMapper under the "SelvenorPresenter" tag and logged as an error with the same
 * message, through one shared stateless instance.
 */
package app.browse;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PricingErrorLogger implements Consumer {
    public static final PricingErrorLogger instance = new PricingErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
        // A null throwable throws here, and a value that is not a Throwable throws
        // ClassCastException at the cast above.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SelvenorPresenter", "com.eldaza.selvenor", "Error grabbing Range and From HTML Pricing FT", th);
        LogFrameworkStarter.INSTANCE.logError("SelvenorPresenter", "Error grabbing Range and From HTML Pricing FT", wrapper, null);
    }
}
