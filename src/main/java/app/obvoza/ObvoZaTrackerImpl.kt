/*
 * Sends analytics events for the edit checklist screen through the tracking manager and
 * transaction token that BackNavTracker holds. Each event carries trackingInfo.transactionId, the
 * same id the interactor attaches to the save request. Category events are sent before the
 * interactor changes the category, so their labels come from the state before the tap. The display
 * event is sent at most once per backNavTrackingEvent assignment.
 */
package app.obvoza

import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

/**
 * Tracks changes within the gateway for edit checklist
 */
class ObvoZaTrackerImpl(
    trackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(trackingManager, trackingInfoLazy), ObvoZaTracker {


    override fun trackSave() {
        val contextParams = HashMap<String, String>()
        // The click location marks the save as coming from closing the edit drawer.
        contextParams["ClickLocation"] = "RG_CHECKLIST_EDITDRAWERCLOSE"
        wfTrackingManager.trackEventWithPayload(
            "RGObvoZaSave",
            TrackingAction.TAP,
            "RGObvoZa",
            contextParams,
            trackingInfo.transactionId
        )
    }

    override fun trackBottomLevelCategoryChange(bottomLevelCategory: BottomLevelCategory) {
        val contextParams = HashMap<String, String>()
        // The label comes from the visibility before the toggle: a currently visible category is
        // logged under HiddenCkCaID with its id as the value.
        val hideOrShow =
            if (bottomLevelCategory.isVisible) "HiddenCkCaID"
            else "ShownCkCaID"
        contextParams[hideOrShow] = bottomLevelCategory.categoryId.toString()
        contextParams["ClickLocation"] = "RG_CHECKLIST_EDITDRAWERCATEGORYCHANGE"
        wfTrackingManager.trackEventWithPayload(
            "RgCkDrawerCategoryLink",
            TrackingAction.TAP,
            "RGChecklist",
            contextParams,
            trackingInfo.transactionId
        )
    }

    override fun trackBackNavigation() {
        val contextDetails = HashMap<String, String>()
        contextDetails["in_registry_checklist"] = REGISTRY_CHECKLIST_CONTEXT
        contextDetails["in_registry_context"] = REGISTRY_CONTEXT
        // The event is built and sent only while backNavTrackingEvent is null; it is assigned
        // here, so later attachView calls do not resend it from this method.
        if (null == backNavTrackingEvent) {
            backNavTrackingEvent = TrackingEvent(
                "RGObvoZa",
                TrackingAction.DISPLAY,
                "RGObvoZa",
                contextDetails,
                trackingInfo.transactionId
            )
            wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
        }
    }

    override fun trackMidLevelCategoryToggle(midLevelCategory: MidLevelCategory) {
        // isExpanded is read before the interactor flips it, so an expanded panel is logged as
        // ClosedCkCaID.
        val collapseExpandLabel = if (midLevelCategory.isExpanded)
            "ClosedCkCaID"
        else
            "OpenedCkCaID"
        wfTrackingManager.trackEventWithPayload(
            "RgCkCollapsePanelToggle",
            TrackingAction.TAP,
            "RGObvoZa",
            hashMapOf(collapseExpandLabel to midLevelCategory.categoryId),
            trackingInfo.transactionId
        )
    }

    /**
     * Both context values are sent in the display event's context details.
     */
    private companion object {
        @Deprecated("")
        private const val REGISTRY_CHECKLIST_CONTEXT = "1"
        @Deprecated("")
        private const val REGISTRY_CONTEXT = "1"
    }
}
