/*
 * Error consumer that logs a throwable as a warning on the owner, using the action label given at
 * construction; it runs no callback, so the failure is only recorded.
 */
package app.cart.offers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BasketActionErrorHandler implements Consumer {
    public final PromotionsRepositoryImpl owner;
    /**
     * This label is the log message and must be non-null; accept checks it and throws before any
     * logging.
     */
    public final String action;

    @Override
    public final void accept(Object obj) {
        PromotionsRepositoryImpl owner = this.owner;
        String action = this.action;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning(action, e);
    }

    public BasketActionErrorHandler(PromotionsRepositoryImpl owner, String action) {
        this.owner = owner;
        this.action = action;
    }
}
