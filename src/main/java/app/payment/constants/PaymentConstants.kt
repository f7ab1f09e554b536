/*
 * Declares an abstract class with no members, only an empty companion object.
 */
package app.payment.constants

abstract class PaymentConstants {
    companion object
}
