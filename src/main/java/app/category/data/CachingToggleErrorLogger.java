package app.category.data;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class CachingToggleErrorLogger implements Consumer<Throwable> {
    public static final CachingToggleErrorLogger INSTANCE = new CachingToggleErrorLogger();

    /**
     * A failure to read the toggle is only logged as a warning with the raw throwable. Nothing is
     * rethrown or passed on.
     */
    @Override
    public final void accept(Throwable throwable) {
        CategoryRedesignRepository.Companion companion = CategoryRedesignRepository.Companion;
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, "CategoryRedesignRepository", "Could not fetch enable browse predictive caching feature toggle", throwable, null, 8, null);
    }
}
