/*
 * Sends category page views and tap events to the scribe tracker. setEventData stores the page's
 * event map, merges in any tracking data from the browse cache, and tracks a new page.
 * trackBackNavigation later resets the tracker and replays that stored map, and does nothing if
 * setEventData has not run yet. Tap labels come from format strings that take a level and a
 * category id.
 */
package app.category.data

import app.mvp.BackNavTracker
import app.network.cache.browse.BrowseCache
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking2.ScribeDependencies
import scribe.page.TrackablePage

class CategoryTrackingPresenter(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken, scribeTracker: TrackablePage, scribeEventHelper: ScribeDependencies, browseCache: BrowseCache) : BackNavTracker(wfTrackingManager, trackingInfo), CategoryTrackingView {
    /**
     * Stays null until setEventData runs; it holds the caller's own map, which the merge mutates.
     */
    private var eventTrackingData: MutableMap<String, String>? = null
    private val scribeTracker: TrackablePage
    private val scribeEventHelper: ScribeDependencies
    private val browseCache: BrowseCache

    init {
        this.scribeTracker = scribeTracker
        this.scribeEventHelper = scribeEventHelper
        this.browseCache = browseCache
    }

    // Resets the tracker and sends the page view again with the stored event data.
    override fun trackBackNavigation() {
        if (eventTrackingData != null) {
            scribeTracker.reset()
            scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, eventTrackingData))
        }
    }

    fun getRdLevelLabel(categoryId: Long, level: Int): String {
        // For level 2 and category 15, RD_LVL formats to RD_LVL_2_C15.
        return String.format(RD_LVL, level, categoryId)
    }

    fun getSidewaysCategoryLabel(categoryId: Long): String {
        // Category 15 gives RD_SIDEWAYS_C15.
        return String.format(RD_SIDEWAYS_CATEGORY, categoryId)
    }

    fun trackLevelUpTap(categoryId: Long, level: Int) {
        // RD_LVL_UP appends _UP, so level 2 of category 15 gives RD_LVL_2_C15_UP.
        val label = String.format(RD_LVL_UP, level, categoryId)
        scribeTracker.trackEvent(WebActionEvent(label, UserActionType.TAP, null))
    }

    fun trackLevelTap(categoryId: Long, level: Int) {
        val label = getRdLevelLabel(categoryId, level)
        scribeTracker.trackEvent(WebActionEvent(label, UserActionType.TAP, null))
    }

    fun setEventData(eventData: MutableMap<String, String>) {
        this.eventTrackingData = eventData
        // Because putAll replaces existing entries, browse keys overwrite event keys that have the
        // same name.
        val browseTracking: Map<String, String>? = browseCache.trackingData as Map<String, String>?
        if (browseTracking != null && eventTrackingData != null) {
            eventTrackingData!!.putAll(browseTracking)
        }
        // eventData is the same map that was just merged, so this page view also carries the
        // browse keys.
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, eventData))
    }

    fun trackSidewaysTap(categoryId: Long) {
        val label = getSidewaysCategoryLabel(categoryId)
        scribeTracker.trackEvent(WebActionEvent(label, UserActionType.TAP, null))
    }

    companion object {
        const val RD_LVL = "RD_LVL_%s_C%s"
        const val RD_LVL_UP = RD_LVL + "_UP"
        const val RD_SIDEWAYS_CATEGORY = "RD_SIDEWAYS_C%s"
    }
}
