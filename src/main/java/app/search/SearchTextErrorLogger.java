/*
 * Shared error consumer for the search text input stream. It wraps the throwable with
 * NetworkErrorMapper and logs it under the SearchPresenter tag without rethrowing.
 */
package app.search;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextErrorLogger implements io.reactivex.functions.Consumer {
    public static final SearchTextErrorLogger instance = new SearchTextErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SearchPresenter", "com.eldaza.search", "Error reading search text input",
                throwable);
        // Passes null as the last logError argument, the same way the header-logo logger does.
        LogFrameworkStarter.INSTANCE.logError("SearchPresenter", "Error reading search text input", wrapper, null);
    }
}
