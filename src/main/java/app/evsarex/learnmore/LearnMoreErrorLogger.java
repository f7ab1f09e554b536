/*
 * Rx error consumer for the custom product info request. Each Throwable it receives is wrapped by
 * NetworkErrorMapper with a repository tag, a package string and a failure message, and the
 * wrapped error is then passed to RepositoryRxKt.error$default on LogFrameworkStarter.
 */
package app.evsarex.learnmore;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import com.eldaza.errors.AbstractErrorWrapper;
import logging.frontend.LogFrameworkStarter;

public final class LearnMoreErrorLogger implements io.reactivex.functions.Consumer {
    public static final LearnMoreErrorLogger INSTANCE = new LearnMoreErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("LearnMoreRepository", "com.eldaza.evsarex.learnmore", "getCustomProductInfo failed", th);
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        // Tag and message match those given to wrapError, so the wrapped error and the logged
        // entry carry the same labels.
        RepositoryRxKt.error$default(logFrameworkStarter, "LearnMoreRepository", "getCustomProductInfo failed", wrapError, null, 8, null);
    }
}
