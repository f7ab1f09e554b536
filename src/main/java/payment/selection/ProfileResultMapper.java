/*
 * Wraps an emitted AfterpayPaymentProfile in a new InteractionResult.Success, for the success
 * branch of an RxJava map.
 */
package payment.selection;

import d.a.p3.payment.afterpay.AfterpayPaymentProfile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultMapper implements Function<AfterpayPaymentProfile, PaymentSelectionRepository.InteractionResult.Success<AfterpayPaymentProfile>> {
    public static final ProfileResultMapper INSTANCE = new ProfileResultMapper();

    @Override
    public final PaymentSelectionRepository.InteractionResult.Success<AfterpayPaymentProfile> apply(AfterpayPaymentProfile afterpayPaymentProfile) {
        Intrinsics.checkNotNullParameter(afterpayPaymentProfile, "profile");
        // The profile is stored as given; a null profile has already thrown in the check above.
        return new PaymentSelectionRepository.InteractionResult.Success<>(afterpayPaymentProfile);
    }
}
