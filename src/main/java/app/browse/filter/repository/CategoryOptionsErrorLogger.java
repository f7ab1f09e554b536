/*
 * Logs a failed request as an error. The throwable is first wrapped by NetworkErrorMapper with a
 * tag, a package and a message, then handed with the same tag and message to the shared
 * LogFrameworkStarter instance.
 */
package app.browse.filter.repository;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class CategoryOptionsErrorLogger implements Consumer<Throwable> {
    public static final CategoryOptionsErrorLogger INSTANCE = new CategoryOptionsErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("FilterParentRepository", "com.eldaza.browse.filter", "getMoreOptionsForCategory failed", throwable);
        LogFrameworkStarter.INSTANCE.logError("FilterParentRepository", "getMoreOptionsForCategory failed", wrapper, null);
    }
}
