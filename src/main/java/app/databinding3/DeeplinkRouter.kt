/*
 * Declares navigation to the stored deep link list and to a URL.
 */
package app.databinding3

import app.mvp.ViperRouter
import app.entity.mapping.DeeplinkSelectionListener

interface DeeplinkRouter : ViperRouter {
    fun showStoredDeeplinks(listener: DeeplinkSelectionListener)

    fun openDeeplink(deeplink: String)
}
