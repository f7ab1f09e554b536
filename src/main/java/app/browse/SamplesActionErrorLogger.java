/*
 * Logs a failure to get the samples action text. The throwable is wrapped by NetworkErrorMapper
 * with the "SelvenorPresenter" tag and logged as an error carrying the same message. The static
 * instance holds no state and can be shared.
 */
package app.browse;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SamplesActionErrorLogger implements Consumer {
    public static final SamplesActionErrorLogger instance = new SamplesActionErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
        // A null throwable throws here, and a value that is not a Throwable throws
        // ClassCastException at the cast above.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SelvenorPresenter", "com.eldaza.selvenor", "Error grabbing Samples Action Text FT", th);
        LogFrameworkStarter.INSTANCE.logError("SelvenorPresenter", "Error grabbing Samples Action Text FT", wrapper, null);
    }
}
