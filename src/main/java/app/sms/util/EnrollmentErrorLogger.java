/*
 * Serves as a shared RxJava error consumer that logs failures seen while observing a feature
 * toggle. accept wraps the Throwable with a fixed tag and message, then passes the wrapper to the
 * logging call.
 */
package app.sms.util;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

import io.reactivex.functions.Consumer;

public final class EnrollmentErrorLogger implements Consumer<Throwable> {
    /**
     * A single instance with no fields, so it can be handed to any number of subscriptions.
     */
    public static final EnrollmentErrorLogger INSTANCE = new EnrollmentErrorLogger();

    @Override
    public final void accept(Throwable error) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SMSEnrollmentHelper", "com.eldaza.login.sms.util", "error observing feature toggle", error);
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "SMSEnrollmentHelper", "error observing feature toggle", wrapper, null, 8, null);
    }
}
