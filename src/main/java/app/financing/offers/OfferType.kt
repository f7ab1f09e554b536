/*
 * Categories an offer can belong to, with OTHER as the catch-all.
 */
package app.financing.offers

enum class OfferType {
    PROMO_OFFER, REWARD_OFFER, FINANCING_OFFER, OTHER
}
