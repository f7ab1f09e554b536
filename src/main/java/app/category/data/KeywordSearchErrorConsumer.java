/*
 * Error consumer for handling a keyword search response and updating the category tree cache. It
 * logs each throwable as an error, first wrapped by NetworkErrorMapper with the repository tag,
 * the package name and the same message. It sends nothing back to the stream.
 */
package app.category.data;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class KeywordSearchErrorConsumer implements Consumer<Throwable> {
    /**
     * The consumer holds no state, so this single shared instance can be passed to any
     * subscription.
     */
    public static final KeywordSearchErrorConsumer INSTANCE = new KeywordSearchErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        CategoryRedesignRepository.Companion companion = CategoryRedesignRepository.Companion;
        LogFrameworkStarter.INSTANCE.logError("CategoryRedesignRepository", "Error handling Keyword Search Response and Updating Category Tree Cache", NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", "Error handling Keyword Search Response and Updating Category Tree Cache", throwable), null);
    }
}
