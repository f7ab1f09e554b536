package payment.selection;

import d.a.p3.payment.afterpay.AfterpayPaymentProfile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultMapper implements Function<AfterpayPaymentProfile, PaymentSelectionPresenter.ProfileLoadResult.ProfileLoaded<AfterpayPaymentProfile>> {
    public static final ProfileResultMapper INSTANCE = new ProfileResultMapper();

    @Override
    public final PaymentSelectionPresenter.ProfileLoadResult.ProfileLoaded<AfterpayPaymentProfile> apply(AfterpayPaymentProfile afterpayPaymentProfile) {
        Intrinsics.checkNotNullParameter(afterpayPaymentProfile, "profile");
        return new PaymentSelectionPresenter.ProfileLoadResult.ProfileLoaded<>(afterpayPaymentProfile);
    }
}
