/*
 * Forwards an RxJava error from the facet fields fetch to the orders repository's handleError3,
 * tagged with a fixed label that names that fetch.
 */
package app.myorders.mvp;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersFacetErrorHandler implements Consumer {
    public final MyOrdersRepository repository;

    public MyOrdersFacetErrorHandler(MyOrdersRepository myOrdersRepository) {
        this.repository = myOrdersRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MyOrdersRepository myOrdersRepository = this.repository;
        Throwable error = (Throwable) obj;
        // Both null checks throw before handleError3 runs, so neither a null repository nor a null
        // error reaches it.
        Intrinsics.checkNotNullParameter(myOrdersRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        myOrdersRepository.handleError3(error, "MyOrdersRepository - fetchFacetFields()");
    }
}
