package app.category.data;

import app.lists.rename.RepositoryRxKt;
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

    /**
     * Logs the failure as an error, then still calls back with an empty list, so the caller always
     * gets an answer.
     */
    @Override
    public final void accept(Throwable throwable) {
        RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, "CategoryRedesignRepository", "Could not fetch Requested Category from Cache", NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", "Could not fetch Requested Category from Cache", throwable), null, 8, null);
        this.$callback.invoke(EmptyList.INSTANCE);
    }
}
