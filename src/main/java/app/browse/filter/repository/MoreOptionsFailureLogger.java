/*
 * Throwable consumer exposed as a singleton INSTANCE. accept wraps the error with
 * NetworkErrorMapper.wrapError and logs the wrapper through LogFrameworkStarter.INSTANCE.logError.
 */
package app.browse.filter.repository;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class MoreOptionsFailureLogger implements Consumer<Throwable> {
    public static final MoreOptionsFailureLogger INSTANCE = new MoreOptionsFailureLogger();

    @Override
    public void accept(Throwable throwable) {
        // The tag and message are fixed strings, so every throwable passed here is logged under
        // the same labels whatever its cause.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("FilterParentRepository", "com.eldaza.browse.filter", "getMoreOptionsForCategory failed", throwable);
        LogFrameworkStarter.INSTANCE.logError("FilterParentRepository", "getMoreOptionsForCategory failed", wrapper, null);
    }
}
