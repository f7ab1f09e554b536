/*
 * Consumes failures of the browse predictive caching toggle fetch by writing a warning, with the
 * throwable attached, under the CategoryRedesignRepository tag.
 */
package app.category.data;

import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class CachingToggleErrorLogger implements Consumer<Throwable> {
    /**
     * This is a single stateless instance, reused wherever the logger is passed.
     */
    public static final CachingToggleErrorLogger INSTANCE = new CachingToggleErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        CategoryRedesignRepository.Companion companion = CategoryRedesignRepository.Companion;
        LogFrameworkStarter.INSTANCE.logWarning("CategoryRedesignRepository", "Could not fetch enable browse predictive caching feature toggle", throwable, null);
    }
}
