package giftcard.style

import app.giftcard.style.GiftCardStyle

/**
 * Listener when a giftcard is selected
 */
interface GiftCardStyleListener {

    /**
     * Called anytime a new gift card style is selected
     *
     * @param giftCardStyle The selected gift card
     */
    fun onStyleSelected(giftCardStyle: GiftCardStyle)
}
