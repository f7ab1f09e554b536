package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.core.common.extensions.LoggerExtensions;
import app.core.errors.wrapping.ErrorWrappers;
import app.core.logging.frontend.FrontendLogger;

import m.v.c.j;

/**
 * Logs failures to fetch favorites as "HomepageRepository". The same message is used for the
 * wrapper and the log entry, and nothing is rethrown.
 */
public final class FavoritesErrorLogger implements l2.b.d0.f {
    public static final FavoritesErrorLogger INSTANCE = new FavoritesErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        j.d(throwable, "throwable");
        AbstractErrorWrapper wrapper = ErrorWrappers.wrap("HomepageRepository", "com.eldaza.homepage",
                "fetchFavoritesData failed", throwable);
        LoggerExtensions.logError(FrontendLogger.INSTANCE, "HomepageRepository", "fetchFavoritesData failed", wrapper, null, 8, null);
    }
}
