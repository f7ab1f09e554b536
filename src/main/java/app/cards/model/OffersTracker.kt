package app.cards.model

/**
 * A card model that reports the module it was parsed from, for offer tracking.
 */
interface OffersTracker {
    fun getSource(): Any
}
