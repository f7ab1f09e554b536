/*
 * Error handler for an industry change stream that logs each throwable as it is under the
 * HomePageShimImpl tag, without the NetworkErrorMapper wrapping used by the basket count logger.
 */
package app.navigation;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class HomePageIndustryErrorLogger implements Consumer<Throwable> {
    public static final HomePageIndustryErrorLogger INSTANCE = new HomePageIndustryErrorLogger();

    public HomePageIndustryErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "HomePageShimImpl", "Error observing industry change", error, null, 8, null);
    }
}
