/*
 * Marks the SKU of each idea board add event as a favourite through the browse interactor.
 */
package app.browse.presenter;

import app.favorites.BrareFenAdd;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class FlagUpdateConsumer implements Consumer {
    public final BrowseInteractor interactor;

    public FlagUpdateConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        BrareFenAdd it = (BrareFenAdd) o;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        // The state written is always true, and nothing from the event except its SKU is used.
        interactor.changeSkuFavoriteState2(it.getSku(), true);
    }
}
