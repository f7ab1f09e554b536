/*
 * Error consumer for the apply-rewards request. It null-checks its captured owner and callback,
 * logs the throwable as a warning on the owner under "Apply my rewards", and then runs the
 * caller's error callback.
 */
package app.cart.offers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyRewardsErrorHandler implements Consumer {
    public final PromotionsRepositoryImpl owner;
    public final Function0 onError;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        Function0 onError = this.onError;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullExpressionValue(e, "it");
        // Logging comes before the callback, so the warning is written even if the callback
        // throws.
        owner.logWarning("Apply my rewards", e);
        onError.invoke();
    }

    public ApplyRewardsErrorHandler(PromotionsRepositoryImpl owner, Function0 onError) {
        this.owner = owner;
        this.onError = onError;
    }
}
