package app.relateditems;

import app.lists.rename.RepositoryRxKt;

import l2.b.d0.Consumer;

import logging.frontend.LogFrameworkStarter;

/**
 * Stateless singleton error handler. accept returns normally, so an error passed here is logged
 * and not rethrown.
 */
public final class GetInventoryErrorConsumer implements Consumer<Throwable> {
    public static final GetInventoryErrorConsumer INSTANCE = new GetInventoryErrorConsumer();

    @Override // l2.b.d0.Consumer
    public final void accept(Throwable th) {
        // Same tag as AddToCartErrorConsumer; only the message tells the two apart. Under Kotlin's
        // default-argument call form, mask 8 makes logError use its default for the null slot
        // before it.
        RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, "RelatedItemsRepository", "Error encountered getting related item inventory.", th, null, 8, null);
    }
}
