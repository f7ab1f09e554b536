/*
 * Logs each error from the homepage GraphQL query. The Throwable is wrapped by NetworkErrorMapper,
 * then logError records it under the HomepageRepository tag with the query name as its message.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class HomepageQueryErrorLogger implements Consumer {
    /**
     * This shared instance is reusable because the class keeps no fields.
     */
    public static final HomepageQueryErrorLogger INSTANCE = new HomepageQueryErrorLogger();

    @Override
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // A null throwable throws NullPointerException, so logging is skipped for it.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("HomepageRepository", "com.eldaza.homepage",
                "HomepageGraphQLQuery", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageRepository", "HomepageGraphQLQuery", wrapper, null);
    }
}
