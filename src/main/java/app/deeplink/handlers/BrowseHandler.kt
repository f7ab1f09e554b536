/*
 * Turns a registry browse deep link into a stack of screens: first the registry landing screen on
 * its default tab, then one more screen. That second screen is the browse-collections screen for
 * the curated-collections or shop-by-style path, or the browse landing screen otherwise. canHandle
 * reads registry_id from the current URL's query and builds the list. It hands the whole list to
 * the router in one destination and always returns true.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.locale.UrlParser
import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment
import com.eldaza.registry.landing.RegistryLandingFragment

class BrowseHandler(
        router: DeeplinkView,
        private val selvenorFragmentFactory: BrowseFragmentFactory
) : BaseRouterHolder(router) {

    companion object {
        private const val CURATED_COLLECTIONS = "curated-collections"
        private const val SHOP_BY_STYLE = "shop-by-style"
        private const val REGISTRY_ID = "registry_id"
        private const val REGISTRY_ID_DEFAULT = -1
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val params = UrlParser.getQueryParamsFromUrl(deeplinkInput.currentUrl)
        // A missing or non-numeric registry_id becomes -1, so "?registry_id=abc" gives -1 and
        // "?registry_id=42" gives 42.
        val registryId = params[REGISTRY_ID]?.toIntOrNull() ?: REGISTRY_ID_DEFAULT
        val url = deeplinkInput.currentUrl
        val destinationFragment = mutableListOf(
            FragmentLaunch(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT))
        )

        // The substring checks run in order, so a URL containing both path names opens curated
        // collections.
        when {
            url.contains(CURATED_COLLECTIONS) -> {
                destinationFragment.add(FragmentLaunch(RegistryBrowseCollectionsFragment.newInstance(CURATED_COLLECTIONS, registryId)))
            }

            url.contains(SHOP_BY_STYLE) -> {
                destinationFragment.add(FragmentLaunch(RegistryBrowseCollectionsFragment.newInstance(SHOP_BY_STYLE, registryId)))
            }

            else -> destinationFragment.add(FragmentLaunch(RegistryBrowseLandingFragment.create(registryId, 0L)))

        }

        router.showFragment(DeeplinkDestination(deeplinkInput, -1, destinationFragment, null))

        return true
    }
}
