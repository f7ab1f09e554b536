/*
 * Sends tap events for back, category and subcategory clicks, each tagged with a room id and
 * category id. All three handlers go through trackCategoryEvent, which sends nothing unless
 * tracking is enabled and the room id is non-empty. The flag and the room id are read through
 * Lazy, so neither is evaluated until the first event is tracked.
 */
package app.dalbebex

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class DalbeBexTracker(
    wfTrackingManager: WfTrackingManager,
    private val shouldTrackEvents: Lazy<Boolean>,
    private val roomId: Lazy<String>,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), DalbeBexTrackingListener {

    override fun onBackClicked(categoryId: Int?) {
        trackCategoryEvent("CATDW_CAT_BACK", categoryId)
    }

    override fun onCategoryClicked(categoryId: Int?) {
        trackCategoryEvent("CATDW_CAT_CATEGORY", categoryId)
    }

    override fun onSubcategoryClicked(categoryId: Int?) {
        trackCategoryEvent("CATDW_CAT_SUBCAT", categoryId)
    }

    fun trackCategoryEvent(eventName: String, categoryId: Int?) {
        // Events are only sent when tracking is enabled and a room is set
        if (!shouldTrackEvents.value || roomId.value == "") {
            return
        }
        // For example, onCategoryClicked(42) with room id r1 sends CATDW_CAT_CATEGORY with roomId
        // r1 and categoryId "42".
        val roomId = roomId.value
        // A null categoryId stays null here, so the map then holds a null value.
        val categoryIdString = categoryId?.toString()
        val paramMap = mapOf(
            "roomId" to roomId,
            "categoryId" to categoryIdString
        )
        // The cast is unchecked, so a null categoryId value is passed on without any runtime
        // check.
        wfTrackingManager.trackEventWithPayload(
            eventName,
            TrackingAction.TAP,
            "RP3D_ROOM",
            @Suppress("UNCHECKED_CAST") (paramMap as Map<String, String>),
            trackingInfo.transactionId
        )
    }
}
