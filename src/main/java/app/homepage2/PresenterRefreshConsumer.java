package app.homepage2;

import app.favorites.BrareFenRemove;

import m.v.c.j;

/**
 * Refreshes the interactor on every idea-board removal; the event's contents are not used.
 */
public final class PresenterRefreshConsumer implements l2.b.d0.f {
    public final HomepageInteractor presenter;

    public PresenterRefreshConsumer(HomepageInteractor homepageInteractor) {
        this.presenter = homepageInteractor;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        HomepageInteractor interactor = this.presenter;
        BrareFenRemove remove = (BrareFenRemove) obj;
        j.e(interactor, "this$0");
        interactor.refresh();
    }
}
