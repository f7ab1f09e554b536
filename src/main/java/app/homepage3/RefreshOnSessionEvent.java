package app.homepage3;

import app.favorites.BrareFenRemove;

import m.v.c.j;

public final class RefreshOnSessionEvent implements l2.b.d0.f {
    public final HomescreenController owner;

    public RefreshOnSessionEvent(HomescreenController homescreenController) {
        this.owner = homescreenController;
    }

    @Override
    public final void accept(Object obj) {
        HomescreenController owner = this.owner;
        // Every BrareFenRemove event refreshes the controller and its contents are ignored. Any
        // other type throws ClassCastException.
        BrareFenRemove event = (BrareFenRemove) obj;
        j.e(owner, "this$0");
        owner.refresh();
    }
}
