/*
 * Maps a registry deep link to a single screen chosen from substrings of the current URL. The
 * screen is a registry landing tab, the find screen, a product page built from the SKU in the URL,
 * or the hub of a named registry. canHandle reads registry_id from the query and picks the first
 * matching branch. It wraps that screen in one destination for the router and always returns true.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.locale.UrlParser
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import com.eldaza.registry.find.RegistryFindFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import app.registry.RegistryArgs
import com.eldaza.zalrelia.ZalreLiaFragment

class RegistryHandler(
    router: DeeplinkView,
    private val pdpFragmentFactory: InterstitialFragmentFactory
) : BaseRouterHolder(router) {

    companion object {
        // Captures the SKU from a product page URL ending in "-<sku>.htm"
        private val SKU_REGEX = Regex(".*-((?:[A-Za-z]{2,4}[\\d]{3,6})|(?:[A-Za-z][\\d]{9}))\\.htm")
        private const val REGISTRY_HOME = "home"
        private const val REGISTRY_MANAGE = "manage"
        private const val REGISTRY_CHECKLIST = "checklist"
        private const val REGISTRY_FIND = "find"
        private const val REGISTRY_PDP = "pdp"
        private const val REGISTRY_GIFT_TRACKER= "gift-tracker"
        private const val REGISTRY_HUB = "registry_hub"
        private const val REGISTRY_ID = "registry_id"
        private const val DEFAULT_REGISTRY_ID = -1
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val params = UrlParser.getQueryParamsFromUrl(deeplinkInput.currentUrl)
        // A missing or non-numeric registry_id becomes -1, which turns off the hub branch and
        // leaves the product page without a registry id.
        val registryId = params[REGISTRY_ID]?.toIntOrNull() ?: DEFAULT_REGISTRY_ID
        val url = deeplinkInput.currentUrl

        // Branches are tested in order, so a URL holding both "manage" and "pdp" opens the manage
        // tab, and "find" wins over "pdp"; a URL matching none gets the default landing tab.
        val fragment = when {
            url.contains(REGISTRY_MANAGE) -> FragmentLaunch(
                RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.MANAGE)
            )
            // The home path opens the same manage tab as the manage path.
            url.contains(REGISTRY_HOME) -> FragmentLaunch(
                RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.MANAGE)
            )
            url.contains(REGISTRY_CHECKLIST) -> FragmentLaunch(
                RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.CHECKLIST)
            )
            url.contains(REGISTRY_GIFT_TRACKER) -> FragmentLaunch(
                RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.GIFT_TRACKER)
            )
            url.contains(REGISTRY_FIND) -> FragmentLaunch(
                RegistryFindFragment()
            )
            url.contains(REGISTRY_PDP) -> {
                val result = SKU_REGEX.find(url)
                // When the URL has no SKU match, the pdp link falls back to the default landing
                // tab.
                if (result?.groupValues == null || result.groupValues.size < 2) {
                    FragmentLaunch(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT))
                } else {
                    // Group 1 holds the SKU, so a URL ending "-AB1234.htm" yields "AB1234"; the
                    // regex runs again here, and the last path segment of that group is taken.
                    val sku = UrlParser.getLastPathSegment(SKU_REGEX.find(url)?.groupValues?.get(1))
                    val args = AddToCartArgs.AddToCartArgsBuilder(sku)
                    // A registry id other than -1 is set on the builder before the product page is
                    // created; the two branches otherwise build the page the same way.
                    if (registryId != DEFAULT_REGISTRY_ID) {
                        args.setRegistryId(registryId)
                        val fragment = pdpFragmentFactory.createBuilder(args).newInstance()
                        FragmentLaunch(fragment)
                    } else {
                        val fragment = pdpFragmentFactory.createBuilder(args).newInstance()
                        FragmentLaunch(fragment)
                    }
                }
            }

            // The registry hub's link opens the hub of the registry it names; without one it lands as below.
            url.contains(REGISTRY_HUB) && registryId != DEFAULT_REGISTRY_ID -> FragmentLaunch(
                ZalreLiaFragment.newInstance(registryId, RegistryArgs.LIST_ID_DEFAULT, RegistryArgs.SELECTED_TAB_DEFAULT)
            )

            else -> FragmentLaunch(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT))
        }

        router.showFragment(DeeplinkDestination(deeplinkInput, -1, listOf(fragment), null))

        return true
    }
}
