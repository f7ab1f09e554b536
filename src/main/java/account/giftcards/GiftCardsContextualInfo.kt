package account.giftcards

/**
 * Marks the errors the gift cards screen shows; its presenter shows only errors logged with it.
 */
abstract class GiftCardsContextualInfo
