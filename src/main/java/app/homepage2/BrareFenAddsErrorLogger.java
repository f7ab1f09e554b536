package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.core.common.extensions.LoggerExtensions;
import app.core.errors.wrapping.ErrorWrappers;
import app.core.logging.frontend.FrontendLogger;

import m.v.c.j;

/**
 * Logs errors from the idea-board adds stream as "HomepageInteractor". The same message is used
 * for the wrapper and the log entry, and nothing is rethrown.
 */
public final class BrareFenAddsErrorLogger implements l2.b.d0.f {
    public static final BrareFenAddsErrorLogger INSTANCE = new BrareFenAddsErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        j.d(throwable, "throwable");
        AbstractErrorWrapper wrapper = ErrorWrappers.wrap("HomepageInteractor", "com.eldaza.homepage",
                "error observing idea board adds", throwable);
        LoggerExtensions.logError(FrontendLogger.INSTANCE, "HomepageInteractor", "error observing idea board adds", wrapper, null, 8,
                null);
    }
}
