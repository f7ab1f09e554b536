/*
 * Sends tap analytics for daily sales banners and inherits back-navigation tracking from
 * BackNavTracker. A tap on the event whose id equals DREAM_HOME_PROMO is reported with its own
 * click name and info, while all other events share one pair. Every report includes the event id
 * as a string payload and the current transaction id.
 */
package app.dailysales.home

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.countdown.SalesEventCountdownModel
import app.network.cache.browse.BrowseCache

class DailySalesTracker(
    private val eventId: Long,
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val browseCache: BrowseCache
) : BackNavTracker(wfTrackingManager, trackingInfo), DailySalesTracking {
    companion object {
        const val DREAM_HOME_PROMO = 710L
    }

    override fun trackDailySaleTap(dailySale: SalesEventCountdownModel) {
        // A model with no event is dropped without sending anything.
        val event = dailySale.getEvent() ?: return
        val eventId = event.eventId
        val maybeDreamHome = eventId == DREAM_HOME_PROMO

        // An event id equal to DREAM_HOME_PROMO sends "HGTVDreamHomeCategory" with
        // "WelviNixGroup"; an id such as 42 sends "HomepageDSBanner" with "Homepage".
        val clickName = if (maybeDreamHome) "HGTVDreamHomeCategory" else "HomepageDSBanner"
        val clickInfo = if (maybeDreamHome) {
            "WelviNixGroup"
        } else {
            "Homepage"
        }
        val clickData = mapOf(
            Pair<String, String>("event_id", eventId.toString())
        )
        wfTrackingManager.trackEventWithPayload(clickName, TrackingAction.TAP, clickInfo, clickData, trackingInfo.transactionId)
    }
}
