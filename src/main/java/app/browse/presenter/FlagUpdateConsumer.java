package app.browse.presenter;

import app.favorites.BrareFenAdd;

import m.v.c.j;

import l2.b.d0.f;

public final class FlagUpdateConsumer implements f {
    public final BrowseInteractor interactor;

    public FlagUpdateConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        BrareFenAdd it = (BrareFenAdd) o;
        j.e(interactor, "this$0");
        // An add event always sets its SKU's favourite state to true.
        interactor.changeSkuFavoriteState(it.getSku(), true);
    }
}
