/*
 * Maps a Boolean flag to a failed place-order result, using the throwable captured at construction
 * for one of the two outcomes.
 */
package app.checkout;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveStateMapper implements Function<Boolean, CheckoutRepository2.PlaceOrderResult> {
    public final Throwable throwable;

    public ActiveStateMapper(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final CheckoutRepository2.PlaceOrderResult apply(Boolean bool) {
        Throwable th = this.throwable;
        Intrinsics.checkNotNullParameter(th, "$throwable");
        Intrinsics.checkNotNullParameter(bool, "active");
        // A true flag returns the shared FailedAfterWayPay instance and drops the throwable. A
        // false flag wraps the captured throwable in a new Failed result.
        return bool.booleanValue() ? CheckoutRepository2.PlaceOrderResult.FailedAfterWayPay.INSTANCE : new CheckoutRepository2.PlaceOrderResult.Failed(th);
    }
}
