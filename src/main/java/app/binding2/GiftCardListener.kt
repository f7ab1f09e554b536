package app.binding2

import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener

/**
 * What the gift card flow opens outside itself: the cart, the login screen and the terms page.
 */
open interface GiftCardListener {
    fun openCart(eldazaFragmentManager: EldazaFragmentManager)

    fun openLogin(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener)

    fun openTerms(eldazaFragmentManager: EldazaFragmentManager, url: String)
}
