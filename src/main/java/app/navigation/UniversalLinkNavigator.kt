package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.deeplink.EldazaUrls
import app.registry.find.RegistryFindShim

/**
 * Each method sets the manager's subtitle to a generated URL, built from the slug for registry
 * links.
 */
class UniversalLinkNavigator(private val universalLinkGenerator: EldazaUrls) : RegistryFindShim {

    override fun openUniversalLink(eldazaFragmentManager: EldazaFragmentManager, urlSlug: String) {
        eldazaFragmentManager.setSubtitle(universalLinkGenerator.getWeddingRegistryUrl(urlSlug))
    }

    override fun openHome(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.setSubtitle(universalLinkGenerator.getShippingOrderUrl())
    }

}
