/*
 * Handles errors from an RxJava stream for the landing presenter. NetworkErrorMapper wraps each
 * Throwable with a fixed tag, package name and message, and the wrapper is logged through the
 * logging framework under the same tag.
 */
package app.belvivia.landing;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class BelviViaErrorConsumer implements io.reactivex.functions.Consumer {

    /**
     * The class keeps no state, so one shared instance serves every subscription.
     */
    public static final BelviViaErrorConsumer INSTANCE = new BelviViaErrorConsumer();

    /*
     * Wraps the error and logs it
     */
    @Override
    public final void accept(Object obj) {
        // An item that is not a Throwable fails this cast, and a null item makes the following
        // check throw.
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapTypewrapError = NetworkErrorMapper.wrapError("BelviViaLandingPresenter", "com.eldaza.sales.flashdeals.flashdealslanding", "Error displaying errorData in BelviViaLandingPresenter", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "BelviViaLandingPresenter", "Error displaying errorData in BelviViaLandingPresenter", wrapTypewrapError, null);
    }
}
