/*
 * Forwards an RxJava error from the customer-actions fetch to the orders repository's
 * handleErrorWithoutDialog2, tagged with a fixed label that names that fetch.
 */
package app.myorders.mvp;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersCustomerActionsErrorHandler implements Consumer {
    public final MyOrdersRepository repository;

    public MyOrdersCustomerActionsErrorHandler(MyOrdersRepository myOrdersRepository) {
        this.repository = myOrdersRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MyOrdersRepository myOrdersRepository = this.repository;
        Throwable error = (Throwable) obj;
        // Both null checks throw before the repository is called, so neither a null repository nor
        // a null error reaches it.
        Intrinsics.checkNotNullParameter(myOrdersRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "error");
        myOrdersRepository.handleErrorWithoutDialog2(error, "MyOrdersRepository - fetchCustomerActions()");
    }
}
