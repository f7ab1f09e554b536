/*
 * Declares an empty abstract base class whose only member is an empty companion object.
 */
package app.payment.card

abstract class CardFormBase {
    companion object
}
