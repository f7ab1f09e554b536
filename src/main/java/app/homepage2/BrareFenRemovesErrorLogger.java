/*
 * Reports each error from the idea board removes stream. The Throwable is wrapped with a tag,
 * package name and message, and the wrapper is logged under the same tag and message.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class BrareFenRemovesErrorLogger implements io.reactivex.functions.Consumer<Object> {
    /**
     * The class holds no fields, so this one shared instance can serve every subscription.
     */
    public static final BrareFenRemovesErrorLogger INSTANCE = new BrareFenRemovesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable throws NullPointerException here, so nothing is logged for it.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageInteractor", "com.eldaza.homepage",
                "error observing idea board removes", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageInteractor", "error observing idea board removes", wrapper, null);
    }
}
