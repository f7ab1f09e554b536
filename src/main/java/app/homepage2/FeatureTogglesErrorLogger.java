/*
 * Logs each failure while retrieving feature toggles. NetworkErrorMapper first wraps the
 * Throwable, then logError receives the same HomepageInteractor tag and message together with that
 * wrapper.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureTogglesErrorLogger implements io.reactivex.functions.Consumer<Object> {
    /**
     * The class holds no state, so this one shared instance can be used by any subscription.
     */
    public static final FeatureTogglesErrorLogger INSTANCE = new FeatureTogglesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable stops here with NullPointerException, and nothing is logged.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageInteractor", "com.eldaza.homepage",
                "error retrieving feature toggles", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageInteractor", "error retrieving feature toggles", wrapper, null);
    }
}
