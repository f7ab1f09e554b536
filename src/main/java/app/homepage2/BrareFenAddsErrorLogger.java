/*
 * Reports each error from the idea board adds stream. NetworkErrorMapper.wrapError wraps the
 * Throwable, then logError records the same tag and message along with that wrapper.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class BrareFenAddsErrorLogger implements io.reactivex.functions.Consumer<Object> {
    /**
     * A single shared instance is enough because the class holds no state, so every subscription
     * can reuse it.
     */
    public static final BrareFenAddsErrorLogger INSTANCE = new BrareFenAddsErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable throws NullPointerException before anything is wrapped or logged.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageInteractor", "com.eldaza.homepage",
                "error observing idea board adds", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageInteractor", "error observing idea board adds", wrapper, null);
    }
}
