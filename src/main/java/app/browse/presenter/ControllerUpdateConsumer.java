package app.browse.presenter;

import app.favorites.BrareFenRemove;

import m.v.c.j;

import l2.b.d0.f;

public final class ControllerUpdateConsumer implements f {
    public final BrowseInteractor interactor;

    public ControllerUpdateConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        BrareFenRemove it = (BrareFenRemove) o;
        j.e(interactor, "this$0");
        // The favourite state comes from the event's own flag and raw SKU, rather than being
        // forced to false.
        interactor.changeSkuFavoriteState(it.getSkuRaw(), it.isFavorite());
    }
}
