/*
 * Converts a Throwable into a PayPal SaveFailed result that keeps the throwable, so a save error
 * can travel downstream as a value.
 */
package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PayPalErrorMapper implements Function<Throwable, PayPalSaveAndSelect.SaveResult.SaveFailed> {
    public static final PayPalErrorMapper INSTANCE = new PayPalErrorMapper();

    @Override
    public final PayPalSaveAndSelect.SaveResult.SaveFailed apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // A new SaveFailed is built on each call, holding the very throwable it received.
        return new PayPalSaveAndSelect.SaveResult.SaveFailed(th);
    }
}
