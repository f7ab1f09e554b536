package app.homepage2;

import app.favorites.BrareFenAdd;

import m.v.c.j;

/**
 * Refreshes the interactor on every idea-board add; the event's contents are not used.
 */
public final class RefreshOnChangeConsumer implements l2.b.d0.f {
    public final HomepageInteractor presenter;

    public RefreshOnChangeConsumer(HomepageInteractor homepageInteractor) {
        this.presenter = homepageInteractor;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        HomepageInteractor interactor = this.presenter;
        BrareFenAdd add = (BrareFenAdd) obj;
        j.e(interactor, "this$0");
        interactor.refresh();
    }
}
