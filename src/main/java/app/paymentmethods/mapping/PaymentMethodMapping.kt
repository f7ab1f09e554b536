package app.paymentmethods.mapping

import app.payment.PaymentMethodType
import app.payment.PaymentMethodType.Companion.mapToPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentMethod
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.payment.card.OtherPaymentMethod
import d.a.p3.payment.card.WfccMastercardPaymentMethod
import d.a.p3.payment.card.WfccPlccPaymentMethod
import d.a.p3.payment.card.WfccRewardPaymentMethod

/**
 * The payment method that the server's payment method id names (written from its callers, the
 * payment selection repository and state factory); null for an id that names none of them.
 */
fun Int.toPaymentMethod(): PaymentMethod? =
    (listOf(
        CardPaymentMethod, WfccPlccPaymentMethod, WfccMastercardPaymentMethod, WfccRewardPaymentMethod,
        CyletraPaymentMethod, OtherPaymentMethod, PayPalPaymentMethod, AfterpayPaymentMethod
    ) + PaymentMethodType.values().map { it.mapToPaymentMethod() })
        .firstOrNull { it.id == this }
