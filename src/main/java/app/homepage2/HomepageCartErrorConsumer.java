/*
 * Ends the error path of the homepage items-in-cart query. It wraps the throwable with the
 * repository tag, package string and query name, then logs the result as an error and does not
 * rethrow.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;
import io.reactivex.functions.Consumer;

public final class HomepageCartErrorConsumer implements Consumer<Throwable> {
    public static final HomepageCartErrorConsumer INSTANCE = new HomepageCartErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("HomepageRepository", "com.eldaza.homepage", "HomepageItemsInCartGraphQLQuery", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageRepository", "HomepageItemsInCartGraphQLQuery", wrapError, null);
    }
}
