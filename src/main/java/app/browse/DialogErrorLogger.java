/*
 * Logs a failure to fetch error-dialog data. The throwable is wrapped by NetworkErrorMapper under
 * the tag "SelvenorPresenter" and sent to LogFrameworkStarter as an error with the same message.
 * One shared stateless instance serves every subscriber.
 */
package app.browse;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DialogErrorLogger implements Consumer {
    public static final DialogErrorLogger instance = new DialogErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
        // Throws if the emitted value is null. A value that is not a Throwable fails earlier, at
        // the cast.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SelvenorPresenter", "com.eldaza.selvenor", "Could not fetch error dialog data", th);
        LogFrameworkStarter.INSTANCE.logError("SelvenorPresenter", "Could not fetch error dialog data", wrapper, null);
    }
}
