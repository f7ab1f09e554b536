package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.core.common.extensions.LoggerExtensions;
import app.core.errors.wrapping.ErrorWrappers;
import app.core.logging.frontend.FrontendLogger;

import m.v.c.j;

/**
 * Logs failures of the homepage GraphQL query as "HomepageRepository". The query name serves as
 * both the wrapper and log message.
 */
public final class HomepageQueryErrorLogger implements l2.b.d0.f {
    public static final HomepageQueryErrorLogger INSTANCE = new HomepageQueryErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        j.d(throwable, "throwable");
        AbstractErrorWrapper wrapper = ErrorWrappers.wrap("HomepageRepository", "com.eldaza.homepage",
                "HomepageGraphQLQuery", throwable);
        LoggerExtensions.logError(FrontendLogger.INSTANCE, "HomepageRepository", "HomepageGraphQLQuery", wrapper, null, 8, null);
    }
}
