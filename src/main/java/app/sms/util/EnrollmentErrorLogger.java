package app.sms.util;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

import l2.b.d0.f;

/**
 * Holds no state, so the single INSTANCE can be shared by every subscription.
 */
public final class EnrollmentErrorLogger implements f<Throwable> {
    public static final EnrollmentErrorLogger INSTANCE = new EnrollmentErrorLogger();

    @Override
    public final void accept(Throwable error) {
        // The same tag and message go to both wrapping and logging, whatever the error type.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SMSEnrollmentHelper", "com.eldaza.login.sms.util", "error observing feature toggle", error);
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "SMSEnrollmentHelper", "error observing feature toggle", wrapper, null, 8, null);
    }
}
