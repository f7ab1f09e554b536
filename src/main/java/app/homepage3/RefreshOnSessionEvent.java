package app.homepage3;

import app.favorites.BrareFenRemove;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnSessionEvent implements io.reactivex.functions.Consumer {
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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.refresh();
    }
}
