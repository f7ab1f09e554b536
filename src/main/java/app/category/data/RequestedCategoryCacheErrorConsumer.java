/*
 * Error consumer for reading the requested category from cache. It logs the failure as an error,
 * wrapped by NetworkErrorMapper with the repository tag and package name. It then answers the
 * captured callback.
 */
package app.category.data;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class RequestedCategoryCacheErrorConsumer implements Consumer<Throwable> {
    public final Function1 $callback;

    public RequestedCategoryCacheErrorConsumer(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logError("CategoryRedesignRepository", "Could not fetch Requested Category from Cache", NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", "Could not fetch Requested Category from Cache", throwable), null);
        // Because of this call, the callback runs on failure too, receiving an empty list after
        // the error has been logged.
        this.$callback.invoke(EmptyList.INSTANCE);
    }
}
