package app.relateditems;

import io.reactivex.functions.Consumer;

import logging.frontend.LogFrameworkStarter;

/**
 * Stateless singleton error handler. accept returns normally, so an error passed here is logged
 * and not rethrown.
 */
public final class AddToCartErrorConsumer implements Consumer<Throwable> {
    public static final AddToCartErrorConsumer INSTANCE = new AddToCartErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        // Same tag as GetInventoryErrorConsumer; only the message tells the two apart.
        LogFrameworkStarter.INSTANCE.logError("RelatedItemsRepository", "Error encountered adding related item to cart.", th, null);
    }
}
