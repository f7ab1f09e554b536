package app.payment.mappers;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a confirm-payment-session response to a confirm result. It keeps no state, so the single
 * INSTANCE is shared.
 */
public final class PaymentStatusMapper implements Function<Object, PaymentSessionConfirmer.ConfirmResult> {
    public static final PaymentStatusMapper INSTANCE = new PaymentStatusMapper();

    @Override
    public final PaymentSessionConfirmer.ConfirmResult apply(Object obj) {
        ConfirmPaymentSessionResponseBody confirmPaymentSessionResponse = (ConfirmPaymentSessionResponseBody) obj;
        Intrinsics.checkNotNullParameter(confirmPaymentSessionResponse, "it");
        Objects.requireNonNull(ConfirmPaymentSessionClient.Companion);
        String status = confirmPaymentSessionResponse.getStatus();
        // A null status throws NullPointerException from the string switch. PENDING_CAPTURE,
        // PROCESSING_CAPTURE and CAPTURED all become Completed. PENDING_PAYMENT_PROFILE is not a
        // captured payment and becomes Failed. Any status not listed becomes Unknown instead of
        // failing.
        switch (status) {
            case "PENDING_CAPTURE":
                break;
            case "PENDING_AUTHENTICATION":
                {
                    ConfirmPaymentSessionResponseBody.AuthenticationData authenticationData = confirmPaymentSessionResponse.getAuthenticationData();
                    String paymentSessionId = confirmPaymentSessionResponse.getPaymentSessionId();
                    Intrinsics.checkNotNull(authenticationData);
                    ConfirmPaymentSessionResponseBody.AuthenticationData.Data parameters = authenticationData.getData();
                    Intrinsics.checkNotNull(parameters);
                    // The authentication method decides which result type is built
                    AuthenticationMethod method = authenticationData.getAuthenticationType();
                    // THREE_D_SECURE builds a 3-D Secure result, REDIRECTION a redirect result,
                    // and any other value throws.
                    if (method != AuthenticationMethod.THREE_D_SECURE) {
                        if (method != AuthenticationMethod.REDIRECTION) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String redirectUrl = parameters.getUrl();
                        Intrinsics.checkNotNull(redirectUrl);
                        String returnUrl = parameters.getReturnUrl();
                        Intrinsics.checkNotNull(returnUrl);
                        List<String> parameterKeys = parameters.getParameterKeys();
                        Intrinsics.checkNotNull(parameterKeys);
                        return new PendingRedirect(paymentSessionId, redirectUrl, returnUrl, parameterKeys);
                    }
                    // These values are not checked here; PendingThreeDS itself refuses a null one.
                    String setupIntentId = parameters.getSetupIntentId();
                    String provider = parameters.getProvider();
                    String secret = parameters.getSecret();
                    String stripeApiKey = parameters.getStripeApiKey();
                    return new PendingThreeDS(setupIntentId, provider, secret, stripeApiKey);
                }
            case "PENDING_PAYMENT_PROFILE":
                return PaymentSessionConfirmer.ConfirmResult.Failed.INSTANCE;
            case "PROCESSING_CAPTURE":
                break;
            case "CAPTURED":
                break;
            default:
                return PaymentSessionConfirmer.ConfirmResult.Unknown.INSTANCE;
        }
        return PaymentSessionConfirmer.ConfirmResult.Completed.INSTANCE;
    }
}
