/*
 * Error consumer for a failed rewards removal. It records the throwable through the repository's
 * logFailure under a fixed label and then invokes the captured no-argument failure callback.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveRewardsFailureConsumer implements Consumer<Throwable> {
    public final Function0 onFailure;
    public final CheckoutRepository2 repository;

    public RemoveRewardsFailureConsumer(CheckoutRepository2 checkoutRepository2, Function0 onFailure) {
        this.repository = checkoutRepository2;
        this.onFailure = onFailure;
    }

    @Override
    public final void accept(Throwable th) {
        CheckoutRepository2 checkoutRepository2 = this.repository;
        Function0 onFailure = this.onFailure;
        Intrinsics.checkNotNullParameter(checkoutRepository2, "this$0");
        Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // The order is log first, then callback, so the failure is recorded even if the callback
        // throws. A null repository, callback or throwable throws before either.
        checkoutRepository2.logFailure("Remove Rewards failed.", th);
        onFailure.invoke();
    }
}
