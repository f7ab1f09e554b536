/*
 * Declares an empty abstract class that holds only a bare companion object.
 */
package d.a.giftcard.faq

abstract class FaqContract {

    companion object
}
