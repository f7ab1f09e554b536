package payment.selection;

import app.payment.paypal.SavedPayPalProfile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPayPalProfileMapper implements Function<SavedPayPalProfile, PayPalProfileSaver.SaveResult.SavedResult> {
    public static final SavedPayPalProfileMapper INSTANCE = new SavedPayPalProfileMapper();

    @Override
    public final PayPalProfileSaver.SaveResult.SavedResult apply(SavedPayPalProfile savedPayPalProfile) {
        Intrinsics.checkNotNullParameter(savedPayPalProfile, "savedProfile");
        Intrinsics.checkNotNullParameter(savedPayPalProfile, "savedPayPalProfile");
        return new PayPalProfileSaver.SaveResult.SavedResult(savedPayPalProfile);
    }
}
