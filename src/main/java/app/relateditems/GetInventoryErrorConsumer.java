package app.relateditems;

import io.reactivex.functions.Consumer;

import logging.frontend.LogFrameworkStarter;

/**
 * Stateless singleton error handler. accept returns normally, so an error passed here is logged
 * and not rethrown.
 */
public final class GetInventoryErrorConsumer implements Consumer<Throwable> {
    public static final GetInventoryErrorConsumer INSTANCE = new GetInventoryErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        // Same tag as AddToCartErrorConsumer; only the message tells the two apart.
        LogFrameworkStarter.INSTANCE.logError("RelatedItemsRepository", "Error encountered getting related item inventory.", th, null);
    }
}
