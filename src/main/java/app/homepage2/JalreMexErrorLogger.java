package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.core.common.extensions.LoggerExtensions;
import app.core.errors.wrapping.ErrorWrappers;
import app.core.logging.frontend.FrontendLogger;

import m.v.c.j;

/**
 * Logs failures of the Shop the Look query as "HomepageRepository". The query name serves as both
 * the wrapper and log message.
 */
public final class JalreMexErrorLogger implements l2.b.d0.f {
    public static final JalreMexErrorLogger INSTANCE = new JalreMexErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        j.d(throwable, "throwable");
        AbstractErrorWrapper wrapper = ErrorWrappers.wrap("HomepageRepository", "com.eldaza.homepage",
                "TarotJalreMexQuery", throwable);
        LoggerExtensions.logError(FrontendLogger.INSTANCE, "HomepageRepository", "TarotJalreMexQuery", wrapper, null, 8, null);
    }
}
