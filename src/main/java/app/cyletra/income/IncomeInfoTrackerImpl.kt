/*
 * Sends tap analytics for the income info page: trackTap forwards any event name as a TAP action.
 * Each event is tagged with the fixed page name and the current transaction id, and goes through
 * the tracking manager and token handed to the BackNavTracker base.
 */
package app.cyletra.income

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class IncomeInfoTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), IncomeInfoTracker {
    /**
     * These are the event names callers pass to trackTap; PAGE_NAME is never sent as an event but
     * is attached to every one.
     */
    companion object {
        const val HOUSING_TYPE_CLICKED = "CYLETRA_INCOME_HOUSING_OPEN"
        const val HOUSING_SELECTED = "CYLETRA_INCOME_HOUSING_SELECT"
        const val HOUSING_ERROR = "CYLETRA_INCOME_HOUSING_ERROR"
        const val HOUSEHOLD_INCOME_CLICKED = "CYLETRA_INCOME_HOUSEHOLD"
        const val HOUSEHOLD_INCOME_ERROR = "CYLETRA_INCOME_HOUSEHOLD_ERROR"
        const val PERSONAL_INCOME_ERROR = "CYLETRA_INCOME_PERSONAL_ERROR"
        const val PERSONAL_INCOME_CLICKED = "CYLETRA_INCOME_PERSONAL"
        const val MONTHLY_COSTS_CLICKED = "CYLETRA_INCOME_EXPENSES"
        const val MONTHLY_EXPENSES_ERROR = "CYLETRA_INCOME_EXPENSES_ERROR"
        const val CONTINUE_BUTTON_CLICKED = "CYLETRA_APP_NEW_EMPLOYMENT"
        const val PAGE_NAME = "CYLETRA_INCOMEINFO"
    }

    fun trackTap(eventName: String) {
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }
}
