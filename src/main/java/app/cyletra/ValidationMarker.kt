package app.cyletra

import app.cart.dialog.EldazaFragmentManager

/**
 * The credit-account screens' navigation shim: the web pages and documents they open.
 * [app.navigation.DisplayUrlNavigator2] implements it.
 */
interface ValidationMarker {
    /** Opens a document (terms, disclosures) by its URL. */
    fun openUrl(eldazaFragmentManager: EldazaFragmentManager, url: String)

    /** Opens a web page under the given title. */
    fun openWebPage(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String)
}
