/*
 * Logs each failure of the JalreMex query. The Throwable is wrapped under the HomepageRepository
 * tag, and the wrapper is passed to logError with the same tag and query name.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class JalreMexErrorLogger implements Consumer {
    /**
     * The class is stateless, so this single instance is shared by every subscriber.
     */
    public static final JalreMexErrorLogger INSTANCE = new JalreMexErrorLogger();

    @Override
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable throws NullPointerException before logging.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageRepository", "com.eldaza.homepage",
                "TarotJalreMexQuery", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageRepository", "TarotJalreMexQuery", wrapper, null);
    }
}
