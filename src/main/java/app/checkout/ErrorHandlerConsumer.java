/*
 * Error consumer that passes each throwable, together with the captured error callback, to
 * CheckoutRepository2.handlePlaceOrderError, so the repository decides how a failed order
 * placement is reported.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerConsumer implements Consumer<Throwable> {
    public final Function1 onError;
    public final CheckoutRepository2 repository;

    public ErrorHandlerConsumer(CheckoutRepository2 checkoutRepository2, Function1 onError) {
        this.repository = checkoutRepository2;
        this.onError = onError;
    }

    @Override
    public final void accept(Throwable th) {
        CheckoutRepository2 checkoutRepository2 = this.repository;
        Function1 onError = this.onError;
        // The repository, the callback and the throwable are each checked in turn, and any null
        // throws before the handler runs.
        Intrinsics.checkNotNullParameter(checkoutRepository2, "this$0");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        checkoutRepository2.handlePlaceOrderError(th, onError);
    }
}
