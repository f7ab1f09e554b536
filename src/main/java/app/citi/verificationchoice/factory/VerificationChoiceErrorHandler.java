/*
 * An RxJava error consumer that logs a failed fetch of error-dialog data. It wraps the throwable
 * through NetworkErrorMapper with the interactor tag and the verification choice package name.
 */
package app.citi.verificationchoice.factory;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationChoiceErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final VerificationChoiceErrorHandler INSTANCE = new VerificationChoiceErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable th2 = (Throwable) o;
        // A null throwable throws here, before anything is logged.
        Intrinsics.checkNotNullExpressionValue(th2, "throwable");
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "VerificationChoiceInteractor", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("VerificationChoiceInteractor", "com.eldaza.creditcard.citi.verificationchoice", "Could not fetch error dialog data", th2), null);
    }
}
