/*
 * Error consumer for removing store credit that runs the caller's error callback first and only
 * then logs the throwable on the owner as "Remove store credit".
 */
package app.cart.offers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveStoreCreditErrorHandler implements Consumer {
    public final Function0 onError;
    public final PromotionsRepositoryImpl owner;

    @Override
    public final void accept(Object obj) {
        Function0 onError = this.onError;
        PromotionsRepositoryImpl owner = this.owner;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback comes before logging: if it throws, the warning is never written.
        onError.invoke();
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning("Remove store credit", e);
    }

    public RemoveStoreCreditErrorHandler(Function0 onError, PromotionsRepositoryImpl owner) {
        this.onError = onError;
        this.owner = owner;
    }
}
