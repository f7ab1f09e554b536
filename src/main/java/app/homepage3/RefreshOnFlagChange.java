package app.homepage3;

import app.favorites.BrareFenAdd;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnFlagChange implements io.reactivex.functions.Consumer {
    public final HomescreenController owner;

    public RefreshOnFlagChange(HomescreenController homescreenController) {
        this.owner = homescreenController;
    }

    @Override
    public final void accept(Object obj) {
        HomescreenController owner = this.owner;
        // Any BrareFenAdd event triggers a full refresh. The event's contents are not read.
        BrareFenAdd event = (BrareFenAdd) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.refresh();
    }
}
