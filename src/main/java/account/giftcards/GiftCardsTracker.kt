/*
 * Marker interface with no members; callers cast to GiftCardsTrackerImpl to send events.
 */
package account.giftcards

interface GiftCardsTracker {
}
