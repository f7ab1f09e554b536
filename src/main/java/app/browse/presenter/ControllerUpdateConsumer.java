/*
 * Applies each idea board removal event to the browse interactor by updating that SKU's favourite
 * state.
 */
package app.browse.presenter;

import app.favorites.BrareFenRemove;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ControllerUpdateConsumer implements Consumer {
    public final BrowseInteractor interactor;

    public ControllerUpdateConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        BrareFenRemove it = (BrareFenRemove) o;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        // The favourite flag comes from the event itself rather than being fixed to false, so the
        // event decides which state is written.
        interactor.changeSkuFavoriteState2(it.getSku(), it.isFavorite());
    }
}
