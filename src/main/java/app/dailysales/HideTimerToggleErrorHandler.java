/*
 * Logs a failure to fetch the events hide-timer feature toggle. The error is wrapped by
 * NetworkErrorMapper under the interactor tag, then written through LogFrameworkStarter with the
 * same message. The handler keeps no state, so the single INSTANCE serves every subscription.
 */
package app.dailysales;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

public final class HideTimerToggleErrorHandler
implements io.reactivex.functions.Consumer {
    public static final HideTimerToggleErrorHandler INSTANCE = new HideTimerToggleErrorHandler();

    @Override
    public final void accept(Object object) {
        // A non-Throwable item fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.exceptionMapper("WelviNixInteractor",
                "com.eldaza.welvinix", "Could not fetch enable events hide timer feature toggle", throwable);
        // 8 marks the fourth argument as defaulted
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "WelviNixInteractor",
                "Could not fetch enable events hide timer feature toggle", wrapper, null, 8, null);
    }
}
