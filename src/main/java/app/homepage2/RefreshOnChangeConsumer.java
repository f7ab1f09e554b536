/*
 * Calls refreshFavoriteSkus2 on the held HomepageInteractor for each emitted BrareFenAdd, so every
 * addition triggers a refresh.
 */
package app.homepage2;

import app.favorites.BrareFenAdd;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnChangeConsumer implements io.reactivex.functions.Consumer<Object> {
    public final HomepageInteractor presenter;

    public RefreshOnChangeConsumer(HomepageInteractor homepageInteractor) {
        this.presenter = homepageInteractor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        HomepageInteractor interactor = this.presenter;
        // An item of any other type fails this cast with ClassCastException, and no refresh runs.
        BrareFenAdd add = (BrareFenAdd) obj;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        interactor.refreshFavoriteSkus2();
    }
}
