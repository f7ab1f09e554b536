/*
 * Success consumer that ignores the response and calls the repository's getCart, passing the
 * captured callback wrapped in an OnSuccessAction. The callback is therefore left to getCart
 * instead of being invoked here.
 */
package app.checkout;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsSuccessConsumer<T> implements Consumer<WFResponse<T>> {
    public final Function0 onSuccess;
    public final CheckoutRepository2 repository;

    public RewardsSuccessConsumer(CheckoutRepository2 checkoutRepository2, Function0 onSuccess) {
        this.repository = checkoutRepository2;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(WFResponse<T> wFResponse) {
        CheckoutRepository2 checkoutRepository2 = this.repository;
        Function0 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(checkoutRepository2, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // The response is never read, and a new OnSuccessAction is built for each emission.
        checkoutRepository2.getCart(new OnSuccessAction(onSuccess));
    }
}
