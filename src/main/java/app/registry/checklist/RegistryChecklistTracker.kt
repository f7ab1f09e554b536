/*
 * Sends registry checklist tracking events through the inherited tracking manager and transaction
 * token. The screen view is sent once per tracker instance, and it is kept as the back-navigation
 * event. Each tap on a mid-level category's panel sends a toggle event keyed by the direction of
 * the toggle.
 */
package app.registry.checklist

import app.category.MidLevelCategory
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class RegistryChecklistTracker(
        trackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(trackingManager, trackingInfo), ChecklistTracker {

    /**
     * Cleared after the first screen view, so later calls on this instance send nothing.
     */
    private var firstDisplay = true

    override fun trackScreenView() {
        if (firstDisplay) {

            val contextInfo = HashMap<String, String>()
            contextInfo.put("in_registry_checklist", REGISTRY_CONTEXT)
            contextInfo.put("in_registry_context", REGISTRY_CHECKLIST_CONTEXT)
            // Stored in the inherited back-navigation field, so the base class can use this event
            // when the user navigates back.
            backNavTrackingEvent = TrackingEvent("RGChecklist", TrackingAction.DISPLAY, "RGChecklist", contextInfo, trackingInfo.transactionId)
            wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
            firstDisplay = false;
        }
    }

    override fun trackCategoryClick(midLevelCategory: MidLevelCategory) {
        // Reads isExpanded as it is at the tap. An expanded panel reports ClosedCkCaID and a
        // collapsed one OpenedCkCaID, each paired with its category id.
        wfTrackingManager.trackEventWithPayload("RgCkCollapsePanelToggle",
                TrackingAction.TAP,
                "RGChecklist",
                hashMapOf(
                        (if (midLevelCategory.isExpanded) "ClosedCkCaID" else "OpenedCkCaID") to midLevelCategory.categoryId
                ),
                trackingInfo.transactionId)
    }

    private companion object {
        @Deprecated("")
        private const val REGISTRY_CHECKLIST_CONTEXT: String = "1"
        @Deprecated("")
        private const val REGISTRY_CONTEXT: String = "1"
    }
}
