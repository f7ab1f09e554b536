/*
 * Receives each emitted WFFavoritesItem and passes it to the Kotlin callback supplied at
 * construction, ignoring the callback's result.
 */
package app.favorites.rx;

import com.eldaza.models.responses.WFFavoritesItem;

public final class FavoritesSuccessConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onSuccess;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 callback = this.onSuccess;
        WFFavoritesItem item = (WFFavoritesItem) obj;
        // A null item is rejected here, so the callback only ever receives a non-null item.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "response");
        callback.invoke(item);
    }

    public FavoritesSuccessConsumer(kotlin.jvm.functions.Function1 callback) {
        this.onSuccess = callback;
    }
}
