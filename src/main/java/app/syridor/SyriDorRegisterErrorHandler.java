/*
 * Singleton error consumer for failed upcoming sales event registrations. It wraps the Throwable
 * with NetworkErrorMapper under the SyriDorRepository tag, then logs the wrapped error through the
 * logging framework instead of rethrowing it.
 */
package app.syridor;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.LoggerExtensionsKt;
import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

public final class SyriDorRegisterErrorHandler implements Consumer<Throwable> {
    public static final SyriDorRegisterErrorHandler INSTANCE = new SyriDorRegisterErrorHandler();

    private SyriDorRegisterErrorHandler() {
    }

    @Override
    public final void accept(Throwable th) {
        // The same tag and message go to both the wrapper and the log call, so the logged entry
        // and the wrapped error carry matching text.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SyriDorRepository", "com.example.sales.upcoming",
                "Could not register for Upcoming Sales event", th);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "SyriDorRepository", "Could not register for Upcoming Sales event", wrapper, null);
    }
}
