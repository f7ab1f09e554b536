/*
 * Error consumer for the departments cache read. It logs the failure as an error, wrapped by
 * NetworkErrorMapper with the repository tag and package name. It then invokes the captured
 * callback with an empty list.
 */
package app.category.data;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class DepartmentsCacheErrorConsumer implements Consumer<Throwable> {
    public final Function1 $callback;

    public DepartmentsCacheErrorConsumer(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logError("CategoryRedesignRepository", "Could not fetch Departments from Cache", NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", "Could not fetch Departments from Cache", throwable), null);
        // Calling back after logging means the caller still gets an answer, an empty departments
        // list, when the read fails.
        this.$callback.invoke(EmptyList.INSTANCE);
    }
}
