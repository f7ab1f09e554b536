/*
 * Always claims the link and shows a keyword search fragment labelled KeywordSearch, built from a
 * keyword taken from the URL.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkUrlMatcher
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import app.locale.UrlParser as UrlHelper

/**
 *  Deep Link Handler for keyword search deep Link
 */
class KeywordSearchDeepLink(
    router: DeeplinkView,
    private val selvenorFragmentFactory: BrowseFragmentFactory
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // Universal links take the keyword query parameter with + turned into spaces, so
        // keyword=red+sofa gives red sofa. A missing parameter gives an empty keyword. Other links
        // use the last path segment.
        val keyword = if (DeepLinkUrlMatcher.isUniversalLink(deeplinkInput.currentUrl)) {
            val queryParams = UrlHelper.getQueryParamsFromUrl(deeplinkInput.currentUrl)
            queryParams["keyword"]?.replace("+", " ") ?: ""
        } else {
            UrlHelper.getLastPathSegment(deeplinkInput.currentUrl)
        }
        val destination = FragmentDeepLinkDestination(
            0,
            selvenorFragmentFactory.createKeywordFragment(keyword),
            deeplinkInput,
            "KeywordSearch"
        )
        router.showResult(destination)
        return true
    }
}
