/*
 * Forwards each item-added event from the favorites stream to the interactor, which marks every
 * data model with that SKU as saved.
 */
package app.recentlyviewed;

import app.favorites.BrareFenAdd;
import io.reactivex.functions.Consumer;

public final class BrareFenAddConsumer implements Consumer {

    public final RecentlyViewedInteractorImpl interactor;

    public BrareFenAddConsumer(RecentlyViewedInteractorImpl recentlyViewedInteractorImpl) {
        this.interactor = recentlyViewedInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The cast means any other event type throws here, and the subscriber's error handler logs
        // it.
        this.interactor.updateProductSaveState(((BrareFenAdd) obj).getSku(), true);
    }
}
