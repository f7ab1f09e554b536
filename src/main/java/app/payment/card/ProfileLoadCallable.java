/*
 * Turns a saved PaymentProfile into a card payment token only when call() runs, using
 * PaymentToken.fromSavedProfile.
 */
package app.payment.card;

import d.a.p3.payment.PaymentProfile;
import app.payment.onboarding.PaymentToken;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadCallable implements Callable<PaymentToken.CardPaymentTokenDataModel> {
    public final PaymentProfile profile;

    public ProfileLoadCallable(PaymentProfile profile) {
        this.profile = profile;
    }

    public final PaymentToken.CardPaymentTokenDataModel call() {
        PaymentProfile profile = this.profile;
        Intrinsics.checkNotNullParameter(profile, "$profile");
        // The downcast throws ClassCastException if fromSavedProfile yields any other kind of
        // token.
        return (PaymentToken.CardPaymentTokenDataModel) PaymentToken.fromSavedProfile(profile);
    }
}
