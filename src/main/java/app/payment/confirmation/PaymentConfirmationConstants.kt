/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.payment.confirmation

abstract class PaymentConfirmationConstants {
    companion object
}
