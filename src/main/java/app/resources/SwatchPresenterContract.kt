package app.resources

import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener

/**
 * The navigation the swatches screen needs from the app: the email entry before an add to cart
 * that requires sign-in.
 */
interface SwatchPresenterContract {
    fun showEnterEmail(eldazaFragmentManager: EldazaFragmentManager, listener: EmailChangeListener)
}
