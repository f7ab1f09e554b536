/*
 * Shows any link with the given page title by pushing a DisplayUrlFragment onto the caller's
 * manager.
 */
package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.resources2.ReviewCallback
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class WebLinkNavigator : ReviewCallback {

    override fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, link: String, pageTitle: String) {
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(link, pageTitle))
    }

}
