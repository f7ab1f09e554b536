/*
 * Hands a list emitted by an RxJava stream to a favorites callback as a new list made by Kotlin's
 * toList, so later changes to the emitted list are not seen through the callback's copy.
 */
package app.pdp;

import app.lists.brarefen2.FavoritesItemsCallback;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FavoriteItemsConsumer implements Consumer {
    public final FavoritesItemsCallback listener;

    @Override
    public final void accept(Object obj) {
        FavoritesItemsCallback favoritesItemsCallback = this.listener;
        List list = (List) obj;
        favoritesItemsCallback.onItemsLoaded(kotlin.collections.CollectionsKt.toList(list));
    }

    public FavoriteItemsConsumer(FavoritesItemsCallback favoritesItemsCallback) {
        this.listener = favoritesItemsCallback;
    }
}
