package app.productdetail;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed product overview load (the product details with their inventory and header) under the
 * "ProductOverviewRepository" tag; the error is not rethrown, so the screen keeps what it shows.
 */
public final class ProductOverviewErrorConsumer implements Consumer<Throwable> {
    public static final ProductOverviewErrorConsumer INSTANCE = new ProductOverviewErrorConsumer();

    private ProductOverviewErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logError("ProductOverviewRepository",
                "Error encountered trying to load the product overview", throwable, null);
    }
}
