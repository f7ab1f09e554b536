/*
 * Logs a failed featured-sales request as an Rx error consumer. The throwable is wrapped by
 * NetworkErrorMapper with a tag, domain and message, then handed to the logging framework through
 * the default-argument error helper.
 */
package app.sales.repository;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeaturedSalesErrorLogger implements Consumer<Throwable> {
    public static final FeaturedSalesErrorLogger INSTANCE = new FeaturedSalesErrorLogger();

    @Override
    public final void accept(Throwable th) {
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "FeaturedSalesRepositoryImpl", "request failed", NetworkErrorMapper.wrapError("FeaturedSalesRepositoryImpl", "com.eldaza.salesdomain.upcoming", "request failed", th), null, 8, null);
    }
}
