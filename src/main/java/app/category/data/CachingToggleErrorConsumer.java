package app.category.data;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class CachingToggleErrorConsumer implements Consumer<Throwable> {
    public static final CachingToggleErrorConsumer INSTANCE = new CachingToggleErrorConsumer();

    /**
     * Behaves like CachingToggleErrorLogger: the toggle failure is logged as a warning and
     * swallowed, with nothing rethrown.
     */
    @Override
    public final void accept(Throwable throwable) {
        CategoryRedesignRepository.Companion companion = CategoryRedesignRepository.Companion;
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, "CategoryRedesignRepository", "Could not fetch enable browse predictive caching feature toggle", throwable, null, 8, null);
    }
}
