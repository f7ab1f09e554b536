/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package giftcard.style

abstract class GiftCardStyleConstants {
    companion object
}
