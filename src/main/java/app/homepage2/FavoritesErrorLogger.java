/*
 * Logs each failure of the favorites fetch. The Throwable is wrapped by NetworkErrorMapper under
 * the HomepageRepository tag, and logError records the wrapper with the same tag and message.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FavoritesErrorLogger implements Consumer {
    /**
     * The class is stateless, so this one shared instance is reused everywhere.
     */
    public static final FavoritesErrorLogger INSTANCE = new FavoritesErrorLogger();

    @Override
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable throws NullPointerException before logging.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageRepository", "com.eldaza.homepage",
                "fetchFavoritesData failed", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageRepository", "fetchFavoritesData failed", wrapper, null);
    }
}
