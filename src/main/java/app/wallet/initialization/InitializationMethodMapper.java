/*
 * RxJava Function that chooses an ApiKeyInitialization from a StripeInitializeResponse by its
 * initializationMethod string. "setupIntent" yields a SetupIntent with the api key and client
 * secret. "paymentMethod" yields a PaymentMethod with the api key only.
 */
package app.wallet.initialization;

import app.payment.PaymentSetupOption.Initialization.ApiKeyInitialization;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationMethodMapper implements Function {
    public static final InitializationMethodMapper INSTANCE = new InitializationMethodMapper();

    @Override
    public final Object apply(Object obj) {
        StripeInitializeResponse stripeInitializeResponse = (StripeInitializeResponse) obj;
        Intrinsics.checkNotNullParameter(stripeInitializeResponse, "it");
        String initializationMethod = stripeInitializeResponse.getInitializationMethod();
        if (Intrinsics.areEqual(initializationMethod, "setupIntent")) {
            String apiKey = stripeInitializeResponse.getApiKey();
            String clientSecret = stripeInitializeResponse.getClientSecret();
            // A setupIntent response must carry a client secret; a null secret throws here instead
            // of producing the option.
            Intrinsics.checkNotNull(clientSecret);
            return new ApiKeyInitialization.SetupIntent(apiKey, clientSecret);
        } else if (Intrinsics.areEqual(initializationMethod, "paymentMethod")) {
            return new ApiKeyInitialization.PaymentMethod(stripeInitializeResponse.getApiKey());
        } else {
            // Any other value throws IllegalStateException naming it, and a null method yields the
            // message "Unknown initializationMethod: null".
            throw new IllegalStateException(Intrinsics.stringPlus("Unknown initializationMethod: ", stripeInitializeResponse.getInitializationMethod()).toString());
        }
    }
}
