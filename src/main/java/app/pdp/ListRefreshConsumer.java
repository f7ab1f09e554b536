/*
 * Consumer that ignores the emitted value; on every emission it asks the interactor to fetch
 * favorite recommendations.
 */
package app.pdp;

import io.reactivex.functions.Consumer;

public final class ListRefreshConsumer implements Consumer {
    public final PdpInteractor presenter;

    public ListRefreshConsumer(PdpInteractor pdpInteractor) {
        this.presenter = pdpInteractor;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.fetchFavoriteRecommendations();
    }
}
