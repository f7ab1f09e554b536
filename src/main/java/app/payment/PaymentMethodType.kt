/*
 * Lists payment methods, each with a token id and a numeric payment method id, and maps each one
 * to a PaymentMethod object through an extension function in the companion object.
 */
package app.payment

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.card.OtherPaymentMethod
import d.a.p3.n.paypal.ReservedPaymentMethod7 as PayPalPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod47 as KlarnaDirectDebitPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod48 as KlarnaPayLaterPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod49 as KlarnaSliceItPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod46 as KlarnaSofortPaymentMethod

/**
 * For the PayPal and Klarna entries, paymentMethodId equals the number in the name of the reserved
 * type each maps to, for example 46 for KLARNA_SOFORT. ELDAZA_FINANCING (39) maps to
 * OtherPaymentMethod instead.
 */
enum class PaymentMethodType(
    val tokenId: String,
    val paymentMethodId: Int
) {
    LEGACY_PAYPAL(tokenId = "PayPal", paymentMethodId = 7),
    KLARNA_SOFORT(tokenId = "Klarna_Sofort", paymentMethodId = 46),
    KLARNA_DIRECT_DEBIT(tokenId = "Klarna_DirectDebit", paymentMethodId = 47),
    KLARNA_SLICE_IT(tokenId = "Klarna_Slice_It", paymentMethodId = 49),
    KLARNA_PAY_LATER(tokenId = "Klarna_PayLater", paymentMethodId = 48),
    ELDAZA_FINANCING(tokenId = "EldazaFinancing", paymentMethodId = 39),
    ;

    companion object {
        /**
         * The function is declared inside the companion object, so callers need that companion in
         * scope, for example by importing PaymentMethodType.Companion.mapToPaymentMethod. The when
         * is an expression with no else branch, so adding an enum entry without a mapping stops
         * compilation.
         */
        fun PaymentMethodType.mapToPaymentMethod(): PaymentMethod {
            return when (this) {
                LEGACY_PAYPAL -> PayPalPaymentMethod
                KLARNA_SOFORT -> KlarnaSofortPaymentMethod
                KLARNA_DIRECT_DEBIT -> KlarnaDirectDebitPaymentMethod
                KLARNA_SLICE_IT -> KlarnaSliceItPaymentMethod
                KLARNA_PAY_LATER -> KlarnaPayLaterPaymentMethod
                ELDAZA_FINANCING -> OtherPaymentMethod
            }
        }
    }
}
