/*
 * Declares an empty abstract class whose only member is a bare companion object.
 */
package d.a.giftcard.amount

abstract class AmountContract {

    companion object
}
