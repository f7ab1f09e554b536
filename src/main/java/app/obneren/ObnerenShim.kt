package app.obneren

import app.cart.dialog.EldazaFragmentManager

/**
 * The chat's navigation shim; ObnerenNavigatorImpl casts it to DisplayUrlNavigator to show the chat.
 */
interface ObnerenShim {
    /** Shows the page at url under the given title. */
    fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String)
}
