/*
 * Error consumer for a large-appliance product query that logs the throwable as a warning on the
 * owner, with a message naming the sku it was built with.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LargeApplianceErrorHandler implements Consumer {
    public final ShipmentsRepository2 owner;
    public final String sku;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        String sku = this.sku;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(sku, "$sku");
        // The sku is null-checked first, then concatenated into the message: for sku "123" the
        // message reads "Large appliance product query for sku: 123".
        String message = Intrinsics.stringPlus("Large appliance product query for sku: ", sku);
        Intrinsics.checkNotNullExpressionValue(e, "it");
        owner.logWarning(message, e);
    }

    public LargeApplianceErrorHandler(ShipmentsRepository2 owner, String sku) {
        this.owner = owner;
        this.sku = sku;
    }
}
