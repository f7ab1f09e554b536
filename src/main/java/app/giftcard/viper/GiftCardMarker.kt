package app.giftcard.viper

/**
 * Marker interface for Gift Card MVP.
 */
interface GiftCardMarker
