/*
 * Routes a daily-sales deep link to one screen by checking its path parameters in a fixed priority
 * order, calling router.showResult once. Links with a solr-event parameter are the exception: they
 * are passed whole to the DailySalesSolrEventDeepLinkHandler from the params. Product links open
 * the product page, and closeout and filter links open their lists. Next come an event group id or
 * an event id. Otherwise the last path segment picks a sales fragment. Every path returns true, so
 * this handler always claims the link.
 */
package app.deeplink.handlers

import app.browse.selvenor.EventQuery
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.FragmentDeepLinkDestination
import app.deeplink2.NoFragmentDestination
import app.locale.UrlParser
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import com.eldaza.models.responses.WFWelviNixBlock
import com.eldaza.sales.category.CategorySalesFragment
import com.eldaza.sales.closeout.CloseoutFragment
import com.eldaza.sales.dailysales.DailySalesFragment
import com.eldaza.sales.limitedtime.LimitedTimeSalesFragment
import com.eldaza.sales.velvilor.VelviLorFragment
import com.eldaza.sales.openbox.OpenBoxFragment
import com.eldaza.sales.upcoming.SyriDorFragment
import io.reactivex.disposables.CompositeDisposable

open class DailySalesDeepLinkHandler(params: DeepLinkDailySalesParams) : BaseRouterHolder(params.router) {
    private val tracker = params.tracker
    private val selvenorFragmentFactory = params.selvenorFragmentFactory
    private val deepLinkDailySalesSolrEvent = params.deepLinkDailySalesSolrEvent
    private val pdpFragmentFactory = params.pdpFragmentFactory

    /**
     * The order of checks matters. A URL carrying both product and event opens the product page
     * with that event id. Product, solr-event and closeout each win over any event or filter
     * values.
     */
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val paramString = UrlParser.parsePathParams(deeplinkInput.currentUrl)

        // Non-numeric or out-of-range ids become null through toLongOrNull, so such a link skips
        // the id branches and falls through to the path-segment lookup.
        val eventId = paramString[EVENT]?.toLongOrNull()
        val eventGroupId = paramString[EVENT_GROUP]?.toLongOrNull()
        val filter = paramString[FILTERS]

        if (paramString.containsKey(PRODUCT)) {
            // The SKU is the last path segment; when there is no usable event id the builder gets
            // -1L.
            val builder = AddToCartArgsBuilder(UrlParser.getLastPathSegment(deeplinkInput.currentUrl))
                    .setEventId(eventId ?: -1L)
            router.showResult(ChangeFragmentDestination(pdpFragmentFactory.createBuilder(builder).newInstance(), deeplinkInput))
            return true
        }
        if (paramString.containsKey(SOLR_EVENT)) {
            // The delegate's result is ignored; this handler returns true whatever it reports.
            deepLinkDailySalesSolrEvent.canHandle(deeplinkInput)
            return true
        }

        if (paramString.containsKey(CLOSEOUT)) {
            router.showResult(FragmentDeepLinkDestination(
                selectedTab = 2,
                deeplinkInput = deeplinkInput,
                fragment = CloseoutFragment.newInstance(CLOSEOUT),
                trackingScreenName = "WelviNixList"
            ))
            return true
        }

        if (filter != null) {
            // When parseEventUrl returns null, the filter is ignored and control falls through to
            // the event group and event checks instead of stopping here. A parsed result with a
            // null filter gets an empty filter string.
            val fragment = selvenorFragmentFactory.parseEventUrl(filter)?.let {
                selvenorFragmentFactory.createWelviNixFragment(EventQuery(it.eventId, EventQuery.EventType.SOLR_EVENT).apply {
                    setFilterString(it.filter ?: "")
                })
            }
            if (fragment != null) {
                router.showResult(ChangeFragmentDestination(fragment, deeplinkInput, null))
                return true
            }
        }
        if (eventGroupId != null) {
            val fragment = DailySalesFragment().apply {
                this.eventGroupId = eventGroupId
            }
            router.showResult(ChangeFragmentDestination(fragment, deeplinkInput, null))
            return true
        }
        if (eventId != null) {
            val fragment = selvenorFragmentFactory.createFragmentFromEvent(WFWelviNixBlock(eventId))
            router.showResult(ChangeFragmentDestination(fragment, deeplinkInput, null))
            return true
        }

        // "upcoming" gives a SyriDorFragment titled with the segment plus the tracker's
        // transaction id. "outlet", "closeout" and "the-outlet" all give a CloseoutFragment. Any
        // unlisted segment such as "tools" gives VelviLorFragment.newInstance("tools", "tools").
        val path = UrlParser.getLastPathSegment(deeplinkInput.currentUrl)
        val fragment = when (path) {
            "sales" -> LimitedTimeSalesFragment.newInstance(path, tracker.getTransactionId())
            "upcoming" -> SyriDorFragment().apply {
                setTitle(path)
                transactionId = tracker.getTransactionId()
            }
            "clearance" -> OpenBoxFragment().apply {
                setTitle(path)
            }
            "category" -> CategorySalesFragment().apply {
                setTitle(path)
            }
            "outlet", "closeout", "the-outlet" -> CloseoutFragment.newInstance(path)
            "daily-sales", "" -> null
            else -> VelviLorFragment.newInstance(path, path)
        }

        // A null fragment, from "daily-sales" or an empty segment, still selects tab 2 with the
        // same tracking name but shows no fragment.
        if (fragment == null) {
            router.showResult(NoFragmentDestination(
                selectedTab = 2,
                deeplinkInput = deeplinkInput,
                trackingScreenName = "WelviNixList"
            ))
        } else {
            router.showResult(FragmentDeepLinkDestination(
                selectedTab = 2,
                fragment = fragment,
                deeplinkInput = deeplinkInput,
                trackingScreenName = "WelviNixList"
            ))
        }
        return true
    }

    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val EVENT = "event"
        private const val EVENT_GROUP = "event_group"
        private const val CLOSEOUT = "closeout"
        private const val PRODUCT = "product"
        private const val SOLR_EVENT = "solr-event"
        private const val FILTERS = "filters"
    }
}
