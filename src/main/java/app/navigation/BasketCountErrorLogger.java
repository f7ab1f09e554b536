/*
 * Error handler for the basket item count stream that logs each failure under the
 * AddToCartShimImpl tag. Before logging, it wraps the throwable through NetworkErrorMapper with
 * that same tag, the package name and the message.
 */
package app.navigation;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import app.errors.network.NetworkErrorMapper;
import io.reactivex.functions.Consumer;

public final class BasketCountErrorLogger implements Consumer<Throwable> {
    public static final BasketCountErrorLogger INSTANCE = new BasketCountErrorLogger();

    public BasketCountErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        RepositoryRxKt.error$default(logFrameworkStarter, "AddToCartShimImpl", "Error observing basket item count", NetworkErrorMapper.wrapError("AddToCartShimImpl", "com.eldaza.shims", "Error observing basket item count", error), null, 8, null);
    }
}
