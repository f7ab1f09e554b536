/*
 * Error consumer for the shipments repository that logs a throwable as a warning under the action
 * label given at construction; it runs no callback, so the failure is only recorded.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ActionErrorHandler implements Consumer {
    public final ShipmentsRepository2 owner;
    /**
     * Must be non-null, because accept checks it before logging and throws otherwise.
     */
    public final String action;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        String action = this.action;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning(action, e);
    }

    public ActionErrorHandler(ShipmentsRepository2 owner, String action) {
        this.owner = owner;
        this.action = action;
    }
}
