/*
 * Forwards each item-removed event from the favorites stream to the interactor, passing the
 * event's own isFavorite flag as the saved state rather than a fixed value.
 */
package app.recentlyviewed;

import app.favorites.BrareFenRemove;
import io.reactivex.functions.Consumer;

public final class BrareFenRemoveConsumer implements Consumer {

    public final RecentlyViewedInteractorImpl interactor;

    public BrareFenRemoveConsumer(RecentlyViewedInteractorImpl recentlyViewedInteractorImpl) {
        this.interactor = recentlyViewedInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // Keyed by getSku(), while the add consumer uses getSku().
        this.interactor.updateProductSaveState(((BrareFenRemove) obj).getSku(), ((BrareFenRemove) obj).isFavorite());
    }
}
