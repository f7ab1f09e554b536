/*
 * Zero-argument callback that drives the interactor of a captured InStoreViewPresenter: store info
 * for id 0, store hours for id 1, and opening maps for id 2.
 */
package unnamed;

import app.instore.InStoreViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreMapsActionLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;

    public StoreMapsActionLambda(int id, Object presenter) {
        super(0);
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            InStoreViewPresenter.getInteractor((InStoreViewPresenter) this.presenter).showStoreInfo();
            return Unit.INSTANCE;
        } else if (id == 1) {
            InStoreViewPresenter.getInteractor((InStoreViewPresenter) this.presenter).showStoreHours();
            return Unit.INSTANCE;
        } else if (id == 2) {
            // The maps call uses a fixed store label and a fixed search link, so it opens the same
            // place whatever the presenter holds.
            InStoreViewPresenter.getInteractor((InStoreViewPresenter) this.presenter).openMaps("Natick", "https://www.google.com/maps/search/?api=1&query=Acme+Home+-+Natick+Store");
            return Unit.INSTANCE;
        } else {
            // Ids other than 0 to 2 raise NullPointerException through throw null.
            throw null;
        }
    }
}
