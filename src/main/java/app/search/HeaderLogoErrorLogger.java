/*
 * Shared error consumer for the Enable Header Logo feature-toggle lookup. It logs the failure and
 * does not rethrow, so the error ends here.
 */
package app.search;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderLogoErrorLogger implements io.reactivex.functions.Consumer {
    public static final HeaderLogoErrorLogger instance = new HeaderLogoErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The throwable is first mapped to an AbstractErrorWrapper, which is the form logError
        // receives.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("SearchPresenter", "com.eldaza.search",
                "Error grabbing Enable Header Logo FT", throwable);
        LogFrameworkStarter.INSTANCE.logError("SearchPresenter", "Error grabbing Enable Header Logo FT", wrapper, null);
    }
}
