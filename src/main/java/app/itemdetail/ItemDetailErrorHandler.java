/*
 * Forwards an RxJava error signal to the item detail repository's handleError, with a fixed label
 * that names the main data fetch as the source of the failure.
 */
package app.itemdetail;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailErrorHandler implements Consumer {
    public final ItemDetailRepository repository;

    public ItemDetailErrorHandler(ItemDetailRepository itemDetailRepository) {
        this.repository = itemDetailRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ItemDetailRepository itemDetailRepository = this.repository;
        Throwable error = (Throwable) obj;
        // Both null checks throw before handleError runs, so a null repository or a null error
        // never reaches it.
        Intrinsics.checkNotNullParameter(itemDetailRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        itemDetailRepository.handleError(error, "ItemDetailRepository - fetchData()");
    }
}
