package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.cyletra.ValidationMarker
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * The credit-account screens' shim: documents and web pages open in the app's web page screen.
 */
class DisplayUrlNavigator2 : ValidationMarker {

    override fun openUrl(eldazaFragmentManager: EldazaFragmentManager, url: String) {
        openWebPage(eldazaFragmentManager, url, "")
    }

    override fun openWebPage(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(url, title))
    }
}
