package app.resources2

import app.cart.dialog.EldazaFragmentManager

/**
 * Opens a web page for the review screens (community guidelines, review links).
 */
interface ReviewCallback {
    fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, link: String, pageTitle: String)
}
