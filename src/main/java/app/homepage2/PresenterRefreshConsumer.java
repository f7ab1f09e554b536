/*
 * Calls refreshFavoriteSkus2 on the held HomepageInteractor for each emitted BrareFenRemove, so
 * every removal triggers a refresh.
 */
package app.homepage2;

import app.favorites.BrareFenRemove;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterRefreshConsumer implements io.reactivex.functions.Consumer<Object> {
    public final HomepageInteractor presenter;

    public PresenterRefreshConsumer(HomepageInteractor homepageInteractor) {
        this.presenter = homepageInteractor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        HomepageInteractor interactor = this.presenter;
        // Any other item type fails this cast with ClassCastException before the refresh call.
        BrareFenRemove remove = (BrareFenRemove) obj;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        interactor.refreshFavoriteSkus2();
    }
}
