/*
 * Handles errors from reading the browse predictive caching feature toggle. It logs each throwable
 * as a warning under the CategoryRedesignRepository tag and rethrows nothing.
 */
package app.category.data;

import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class CachingToggleErrorConsumer implements Consumer<Throwable> {
    /**
     * The consumer holds no state, so this one shared instance can serve every subscription.
     */
    public static final CachingToggleErrorConsumer INSTANCE = new CachingToggleErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        CategoryRedesignRepository.Companion companion = CategoryRedesignRepository.Companion;
        LogFrameworkStarter.INSTANCE.logWarning("CategoryRedesignRepository", "Could not fetch enable browse predictive caching feature toggle", throwable, null);
    }
}
