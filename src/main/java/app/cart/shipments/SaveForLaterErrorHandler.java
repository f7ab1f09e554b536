/*
 * Error consumer for moving a product to the save-for-later list. It logs the throwable as a
 * warning on the owner, then runs the caller's error callback.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SaveForLaterErrorHandler implements Consumer {
    public final ShipmentsRepository2 owner;
    public final Function0 onError;

    @Override
    public final void accept(Object obj) {
        ShipmentsRepository2 owner = this.owner;
        Function0 onError = this.onError;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullExpressionValue(e, "it");
        // Logging first means the warning is written even if the callback throws.
        owner.logWarning("Move product to save for later list", e);
        onError.invoke();
    }

    public SaveForLaterErrorHandler(ShipmentsRepository2 owner, Function0 onError) {
        this.owner = owner;
        this.onError = onError;
    }
}
