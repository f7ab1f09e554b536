/*
 * Opens the list for a solr event whose id comes from the last path segment, falling back to a
 * fixed category fragment, and reports it to the router. The store config decides whether it goes
 * out as a tab-2 destination or as a plain fragment change. It always returns true.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.browse.selvenor.EventQuery
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import app.locale.UrlParser
import app.resources6.StoreConfig
import com.eldaza.models.responses.WFCategory

open class DailySalesSolrEventDeepLinkHandler(
        router: DeeplinkView,
        private val selvenorFragmentFactory: BrowseFragmentFactory,
        private val storeFeatureProvider: StoreConfig
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // The case-insensitive regex takes the digits after "SE", so a segment "se4711" yields
        // event 4711. The "filter" query parameter, or an empty string, becomes the filter. No
        // match, or digits too long for a Long, selects the category fragment.
        val fragment = DIGITS.find(UrlParser.getLastPathSegment(deeplinkInput.currentUrl))?.groupValues?.get(1)?.toLongOrNull()?.let { eventId ->
            val filter = UrlParser.getQueryParamsFromUrl(deeplinkInput.currentUrl)["filter"]
            selvenorFragmentFactory.createWelviNixFragment(EventQuery(eventId, EventQuery.EventType.SOLR_EVENT, false).apply {
                setFilterString(filter ?: "")
            })
        } ?: selvenorFragmentFactory.createCategoryFragment(WFCategory(-100000), null, 2)

        router.showResult(if (storeFeatureProvider.isSalesDestinationEnabled()) FragmentDeepLinkDestination(
                selectedTab = 2,
                fragment = fragment,
                deeplinkInput = deeplinkInput,
                trackingScreenName = "DailySalesSolrEventList")
        else ChangeFragmentDestination(
                fragment = fragment,
                deeplinkInput = deeplinkInput,
                trackingScreenName = "DailySalesSolrEventList")
        )

        return true
    }

    companion object {
        private val DIGITS = "SE(\\d+)".toRegex(RegexOption.IGNORE_CASE)
    }
}
