/*
 * Logs a failure to get product card updates. The throwable is wrapped by NetworkErrorMapper with
 * the "SelvenorPresenter" tag and package string, then logged as an error with the same message.
 * The single static instance holds no state.
 */
package app.browse;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCardErrorLogger implements Consumer {
    public static final ProductCardErrorLogger instance = new ProductCardErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
        // A null throwable throws here, and a value that is not a Throwable throws
        // ClassCastException at the cast above.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SelvenorPresenter", "com.eldaza.selvenor", "Error grabbing SRB product card updates FT", th);
        LogFrameworkStarter.INSTANCE.logError("SelvenorPresenter", "Error grabbing SRB product card updates FT", wrapper, null);
    }
}
