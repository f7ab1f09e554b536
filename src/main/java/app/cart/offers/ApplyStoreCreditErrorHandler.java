/*
 * Error consumer for applying store credit that runs the caller's error callback first and then
 * logs the throwable as a warning on the owner under "Apply store credit".
 */
package app.cart.offers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyStoreCreditErrorHandler implements Consumer {
    public final Function0 onError;
    public final PromotionsRepositoryImpl owner;

    @Override
    public final void accept(Object obj) {
        Function0 onError = this.onError;
        PromotionsRepositoryImpl owner = this.owner;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback runs before the throwable is null-checked and logged, so if the callback
        // throws, the warning is never written.
        onError.invoke();
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning("Apply store credit", e);
    }

    public ApplyStoreCreditErrorHandler(Function0 onError, PromotionsRepositoryImpl owner) {
        this.onError = onError;
        this.owner = owner;
    }
}
