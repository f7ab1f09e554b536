/*
 * Declares a router whose only added navigation is going back.
 */
package giftcard.style

import app.mvp.ViperRouter

interface GiftCardStyleRouter : ViperRouter {
    fun goBack()
}
