/*
 * Stateless Rx error consumer, shared through INSTANCE, that casts the error to Throwable and logs
 * it with a fixed tag and a message about loading the open box flag.
 */
package app.recentlyviewed.model;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class OpenBoxFlagErrorLogger implements Consumer {
    public static final OpenBoxFlagErrorLogger INSTANCE = new OpenBoxFlagErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "RecentlyViewedProductDataModel", "Error grabbing open box enabled FT", throwable, null, 8, null);
    }
}
