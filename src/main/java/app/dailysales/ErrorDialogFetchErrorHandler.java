/*
 * Logs a failure to fetch the error dialog data. The error is wrapped by NetworkErrorMapper under
 * the presenter tag, then written through LogFrameworkStarter with the same message. The handler
 * is stateless, so its single INSTANCE is shared.
 */
package app.dailysales;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

public final class ErrorDialogFetchErrorHandler
implements io.reactivex.functions.Consumer {
    public static final ErrorDialogFetchErrorHandler INSTANCE = new ErrorDialogFetchErrorHandler();

    @Override
    public final void accept(Object object) {
        // A non-Throwable item fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.exceptionMapper("WelviNixPresenter",
                "com.eldaza.welvinix", "Could not fetch error dialog data", throwable);
        // 8 marks the fourth argument as defaulted
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "WelviNixPresenter",
                "Could not fetch error dialog data", wrapper, null, 8, null);
    }
}
