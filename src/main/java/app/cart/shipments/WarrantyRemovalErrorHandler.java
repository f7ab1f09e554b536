/*
 * Error consumer for removing a warranty that logs the throwable as a warning on the owning
 * shipments repository under "Remove warranty"; it runs no callback and signals nothing further.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantyRemovalErrorHandler implements Consumer {
    public final ShipmentsRepository2 owner;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(e, "error");
        owner.logWarning("Remove warranty", e);
    }

    public WarrantyRemovalErrorHandler(ShipmentsRepository2 owner) {
        this.owner = owner;
    }
}
