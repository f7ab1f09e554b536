/*
 * Converts a create-payment-session response into a PaymentSession. The session fields are copied
 * as they are, and PaymentCardInfo is built only when payment details are present. Because it is
 * an RxJava Function over Object, the input is cast, and any other type throws ClassCastException.
 */
package app.payment.mappers;

import com.eldaza.calmetia.paymentsession.CreatePaymentSessionApi;

import app.payment.profile.PaymentCardInfo;
import app.core.paykit.model.PaymentDetails;

import java.util.Objects;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSessionMapper implements Function<Object, PaymentSession> {
    public final CreatePaymentSessionGateway converter;

    @Override
    public final PaymentSession apply(Object obj) {
        CreatePaymentSessionGateway createPaymentSessionGateway = this.converter;
        CreatePaymentSessionApi.CreatePaymentSessionResponse createPaymentSessionResponse = (CreatePaymentSessionApi.CreatePaymentSessionResponse) obj;
        // Throws NullPointerException if the mapper was built with a null gateway, before any
        // response field is read.
        Objects.requireNonNull(createPaymentSessionGateway);
        String customerId = createPaymentSessionResponse.getCustomerId();
        String paymentSessionId = createPaymentSessionResponse.getPaymentSessionId();
        String currency = createPaymentSessionResponse.getCurrency();
        int retryCount = createPaymentSessionResponse.getRetryCount();
        String returnUrl = createPaymentSessionResponse.getReturnUrl();
        String sessionToken = createPaymentSessionResponse.getSessionToken();
        PaymentDetails paymentDetails = createPaymentSessionResponse.getPaymentDetails();
        // Stays null when the response has no payment details, and the PaymentSession then carries
        // no card.
        PaymentCardInfo paymentCardInfo = null;
        if (paymentDetails != null) {
            String paymentMethodId = paymentDetails.getPaymentMethodId();
            String lastFour = paymentDetails.getLastFour();
            PaymentDetails.BillingAddress billingAddress = paymentDetails.getBillingAddress();
            // Once payment details exist, the billing address must be present, and so must its
            // street, city, postal code, expiry month and expiry year; otherwise checkNotNull
            // throws.
            String street = billingAddress.getStreet();
            Intrinsics.checkNotNull(street);
            String city = billingAddress.getCity();
            Intrinsics.checkNotNull(city);
            String postalCode = billingAddress.getPostalCode();
            Intrinsics.checkNotNull(postalCode);
            Integer expiryMonth = billingAddress.getExpiryMonth();
            Intrinsics.checkNotNull(expiryMonth);
            int intValue = expiryMonth.intValue();
            Integer expiryYear = billingAddress.getExpiryYear();
            Intrinsics.checkNotNull(expiryYear);
            // CardExpiry receives the three address parts and both expiry numbers, with the month
            // unboxed first. The payment method id and the last four digits are passed on without
            // a check and may be null.
            paymentCardInfo = new PaymentCardInfo(paymentMethodId, lastFour, new PaymentCardInfo.CardExpiry(street, city, postalCode, intValue, expiryYear.intValue()));
        }
        return new PaymentSession(customerId, paymentSessionId, currency, retryCount, returnUrl, sessionToken, paymentCardInfo);
    }

    public PaymentSessionMapper(CreatePaymentSessionGateway converter) {
        this.converter = converter;
    }
}
