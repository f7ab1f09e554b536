/*
 * Wraps a saved PayPal profile in a new SaveResult.Success, the success mapping of the PayPal save
 * step.
 */
package payment.selection;

import app.payment.paypal.SavedPayPalProfile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPayPalProfileMapper implements Function<SavedPayPalProfile, PayPalSaveAndSelect.SaveResult.Success> {
    public static final SavedPayPalProfileMapper INSTANCE = new SavedPayPalProfileMapper();

    @Override
    public final PayPalSaveAndSelect.SaveResult.Success apply(SavedPayPalProfile savedPayPalProfile) {
        Intrinsics.checkNotNullParameter(savedPayPalProfile, "savedProfile");
        // A null profile already fails at the first check, so savedProfile is the label that gets
        // reported.
        Intrinsics.checkNotNullParameter(savedPayPalProfile, "savedPayPalProfile");
        return new PayPalSaveAndSelect.SaveResult.Success(savedPayPalProfile);
    }
}
