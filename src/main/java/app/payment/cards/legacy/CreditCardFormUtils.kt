/*
 * An abstract class whose companion object is empty, so it declares no members.
 */
package app.payment.cards.legacy

abstract class CreditCardFormUtils {
    companion object {
    }
}
