/*
 * Implements the style listener by ignoring every style selection notification.
 */
package giftcard.style

import app.giftcard.style.GiftCardStyle

class NoOpGiftCardStyleListener : GiftCardStyleListener {
    override fun onStyleSelected(style: GiftCardStyle) {}
}
