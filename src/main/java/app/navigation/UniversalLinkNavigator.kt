/*
 * Each method sets the fragment manager's subtitle to a URL from StoreUrls: either the wedding
 * registry URL for the given slug or the shipping order URL.
 */
package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.deeplink.StoreUrls as EldazaUrls
import app.registry.find.RegistryFindShim

class UniversalLinkNavigator(private val universalLinkGenerator: EldazaUrls) : RegistryFindShim {

    fun openUniversalLink(eldazaFragmentManager: EldazaFragmentManager, urlSlug: String) {
        eldazaFragmentManager.setSubtitle(universalLinkGenerator.getWeddingRegistryUrl(urlSlug))
    }

    fun openHome(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.setSubtitle(universalLinkGenerator.getShippingOrderUrl())
    }

}
