/*
 * Error consumer that logs a failed Klarna update through the repository's logFailure under the
 * "Set Klarna new" label. Nothing else is done with the error.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SetKlarnaErrorConsumer implements Consumer<Throwable> {
    public final CheckoutRepository2 repository;

    public SetKlarnaErrorConsumer(CheckoutRepository2 checkoutRepository2) {
        this.repository = checkoutRepository2;
    }

    @Override
    public final void accept(Throwable th) {
        CheckoutRepository2 checkoutRepository2 = this.repository;
        Intrinsics.checkNotNullParameter(checkoutRepository2, "this$0");
        // A null throwable throws before logging.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        checkoutRepository2.logFailure("Set Klarna new", th);
    }
}
