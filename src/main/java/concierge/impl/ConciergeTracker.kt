/*
 * Records a TAP web action event named by ACTION_TYPE, with a null final argument, on the given
 * trackable page each time the section's action executes.
 */
package concierge.impl

import app.ids3.PDPConciergeSection
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

internal class ConciergeTracker(
    private val tracker: TrackablePage) : PDPConciergeSection.Action {

    override fun execute() {
        tracker.trackEvent(
            WebActionEvent(
            ACTION_TYPE,
                UserActionType.TAP,
                null))
    }

    companion object {
        private const val ACTION_TYPE = "Mobile_Concierge"
    }
}
