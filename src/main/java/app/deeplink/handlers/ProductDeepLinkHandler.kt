/*
 * Opens the product page for a link in one of two ways, and both always return true. URLs matching
 * the deep link config take their SKU from the last path segment and may ask for an immediate
 * add-to-cart. All other URLs have the SKU pulled out of an ".htm" page name by regex.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkConfig
import app.deeplink2.DeepLinkUrlMatcher
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.locale.UrlParser
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.InterstitialFragmentFactory

class ProductDeepLinkHandler(
    router: DeeplinkView,
    private val resources: Resources,
    private val deeplinkConfig: DeepLinkConfig,
    private val pdpFragmentFactory: InterstitialFragmentFactory
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        return if (DeepLinkUrlMatcher.matchesDeepLink(deeplinkConfig, deeplinkInput.currentUrl)) {
            handleDeeplinks(deeplinkInput)
        } else {
            sendSKUToPDP(deeplinkInput)
        }
    }

    private fun handleDeeplinks(deeplinkInput: DeeplinkInput): Boolean {
        val builder = AddToCartArgsBuilder(UrlParser.getLastPathSegment(deeplinkInput.currentUrl))
        // Add-to-cart is set only when the "action" path parameter equals "add-to-cart" exactly; a
        // missing parameter gives false.
        builder.setAddToCartNow(ADD_TO_CART == UrlParser.parsePathParams(deeplinkInput.currentUrl)[ACTION])

        router.showResult(ChangeFragmentDestination(pdpFragmentFactory.createBuilder(builder).newInstance(), deeplinkInput, "PDP"))
        return true
    }

    private fun sendSKUToPDP(deeplinkInput: DeeplinkInput): Boolean {
        val builder = pdpFragmentFactory.createBuilder(
            AddToCartArgsBuilder(UrlParser.getLastPathSegment(SKU_REGEX.find(deeplinkInput.currentUrl)?.groupValues?.get(1)))
        )
        router.showResult(ChangeFragmentDestination(builder.newInstance(), deeplinkInput, "BrowseProduct"))
        return true
    }


    companion object {
        private val SKU_REGEX = ".*-((?:[A-Za-z]{2,4}[\\d]{3,6})|(?:[A-Za-z][\\d]{9}))\\.htm".toRegex()
        private const val ACTION = "action"
        private const val ADD_TO_CART = "add-to-cart"
    }
}
