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
        // PROCESSING_CAPTURE and CAPTURED all become Captured. Any status not listed becomes
        // UnrecognizedStatus instead of failing.
        switch (status) {
            case "PENDING_CAPTURE":
                break;
            case "PENDING_AUTHENTICATION":
                {
                    ConfirmPaymentSessionResponseBody.AuthenticationData authenticationData = confirmPaymentSessionResponse.getAuthenticationData();
                    String paymentSessionId = confirmPaymentSessionResponse.getPaymentSessionId();
                    Intrinsics.checkNotNull(authenticationData);
                    ConfirmPaymentSessionResponseBody.AuthenticationData.Parameters parameters = authenticationData.getParameters();
                    Intrinsics.checkNotNull(parameters);
                    // The authentication method decides which result type is built
                    int ordinal = authenticationData.getMethod().ordinal();
                    // This relies on the enum ordinal: 0 builds a session result, 1 builds a
                    // redirect result, and any other value throws. Reordering the method enum
                    // changes which branch runs.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String redirectUrl = parameters.getRedirectUrl();
                        Intrinsics.checkNotNull(redirectUrl);
                        String merchantData = parameters.getMerchantData();
                        Intrinsics.checkNotNull(merchantData);
                        String requestPayload = parameters.getRequestPayload();
                        Intrinsics.checkNotNull(requestPayload);
                        String returnUrl = parameters.getReturnUrl();
                        Intrinsics.checkNotNull(returnUrl);
                        return new RedirectAuthenticationRequired(redirectUrl, merchantData, requestPayload, returnUrl);
                    }
                    // These three values and the session id are passed through unchecked, so the
                    // result may carry nulls.
                    String clientToken = parameters.getClientToken();
                    String provider = parameters.getProvider();
                    List<String> allowedMethods = parameters.getAllowedMethods();
                    return new SessionAuthenticationRequired(paymentSessionId, clientToken, provider, allowedMethods);
                }
            case "PENDING_PAYMENT_PROFILE":
                return PaymentSessionConfirmer.ConfirmResult.PendingPaymentProfile.INSTANCE;
            case "PROCESSING_CAPTURE":
                break;
            case "CAPTURED":
                break;
            default:
                return PaymentSessionConfirmer.ConfirmResult.UnrecognizedStatus.INSTANCE;
        }
        return PaymentSessionConfirmer.ConfirmResult.Captured.INSTANCE;
    }
}
