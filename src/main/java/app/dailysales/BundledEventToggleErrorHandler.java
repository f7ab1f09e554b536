/*
 * Logs a failure to fetch the bundled-event feature toggle. The incoming error is wrapped by
 * NetworkErrorMapper with a tag, a package name and a message, then written through
 * LogFrameworkStarter under the same tag and message. The handler holds no state, so the single
 * INSTANCE can serve every subscription.
 */
package app.dailysales;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

public final class BundledEventToggleErrorHandler
implements io.reactivex.functions.Consumer {
    public static final BundledEventToggleErrorHandler INSTANCE = new BundledEventToggleErrorHandler();

    @Override
    public final void accept(Object object) {
        // An item that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.exceptionMapper("WelviNixInteractor",
                "com.eldaza.welvinix", "Could not fetch enable bundled event feature toggle", throwable);
        // 8 marks the fourth argument as defaulted
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "WelviNixInteractor",
                "Could not fetch enable bundled event feature toggle", wrapper, null, 8, null);
    }
}
