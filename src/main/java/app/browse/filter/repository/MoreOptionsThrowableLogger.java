/*
 * Reports each throwable it receives. NetworkErrorMapper first maps it to an AbstractErrorWrapper,
 * and that wrapper, not the throwable, goes to LogFrameworkStarter.INSTANCE.logError.
 */
package app.browse.filter.repository;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class MoreOptionsThrowableLogger implements Consumer<Throwable> {
    public static final MoreOptionsThrowableLogger INSTANCE = new MoreOptionsThrowableLogger();

    @Override
    public void accept(Throwable throwable) {
        // The package string given to wrapError is fixed, as are the tag and message, so the entry
        // carries no detail from the caller beyond the throwable.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("FilterParentRepository", "com.eldaza.browse.filter", "getMoreOptionsForCategory failed", throwable);
        LogFrameworkStarter.INSTANCE.logError("FilterParentRepository", "getMoreOptionsForCategory failed", wrapper, null);
    }
}
