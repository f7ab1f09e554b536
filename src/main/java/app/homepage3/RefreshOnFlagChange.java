package app.homepage3;

import app.favorites.BrareFenAdd;

import m.v.c.j;

public final class RefreshOnFlagChange implements l2.b.d0.f {
    public final HomescreenController owner;

    public RefreshOnFlagChange(HomescreenController homescreenController) {
        this.owner = homescreenController;
    }

    @Override
    public final void accept(Object obj) {
        HomescreenController owner = this.owner;
        // Any BrareFenAdd event triggers a full refresh. The event's contents are not read.
        BrareFenAdd event = (BrareFenAdd) obj;
        j.e(owner, "this$0");
        owner.refresh();
    }
}
