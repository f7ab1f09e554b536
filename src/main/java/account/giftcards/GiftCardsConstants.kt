/*
 * Abstract holder whose only member is an empty companion object.
 */
package account.giftcards

abstract class GiftCardsConstants {
    companion object
}
