/*
 * Collects readable tracking log entries in memory while the debug tracking-log preference is on.
 * Each logging call turns an event's toString output into a list of lines and wraps it, with the
 * event name and type, in a TrackingLogData. getLogs hands out the live list itself, so clear()
 * also empties the list that any holder of it sees.
 */
package debug.tracking.logging

import app.permission.primer.DebugPreferences as DebugPreferencesStore
import d.a.tracking.EventMarker
import app.tracking.event3.ScribeSPV3Event as ScribeSpvEvent
import app.tracking.event3.ScribeTrackingEvent

open class ScribeTrackingLogStore(
    private val debugPreferencesStore: DebugPreferencesStore
) : EventMarker {

    private val scribeTrackingLogDataList = mutableListOf<TrackingLogData>()

    open fun logScribeEvent(eventName: String?, event: ScribeSpvEvent) {
        if (debugPreferencesStore.isTrackingLogEnabled()) {
            // Example: a string such as "ScribeSPV3Event(a=1, actionData={x=2})" becomes
            // "a=1,,actionData={,x=2})" and splits into [a=1, empty, actionData={, x=2})]. A comma
            // inside a value also splits that value.
            scribeTrackingLogDataList.add(
                TrackingLogData(
                    eventName,
                    event.eventType,
                    event.toString().replace("ScribeSPV3Event(", "")
                        .replace("actionData={", ",actionData={,")
                        .replace(", ", ",")
                        .split(",")
                )
            )
        }
    }

    open fun logScribeTrackingEvent(
        eventName: String?,
        pageUrlWithScreenName: String,
        event: ScribeTrackingEvent
    ) {
        if (debugPreferencesStore.isTrackingLogEnabled()) {
            // Four labelled identity and URL lines come first. The toString fields follow, split
            // the same way, with data={ on its own line.
            scribeTrackingLogDataList.add(
                TrackingLogData(
                    eventName,
                    event.eventType,
                    listOf(
                        "ADID/IDFA = ${event.adid}",
                        "Device GUID/CSNUtid = ${event.wfDeviceId}",
                        "Current URL/screenName = $pageUrlWithScreenName",
                        "Previous URL/screenName = ${event.httpReferrer}"
                    ) + event.toString()
                        .replace(
                            "ScribeTrackingEvent(",
                            ""
                        )
                        .replace("data={", ",data={,")
                        .replace(", ", ",")
                        .split(",")
                )
            )
        }
    }

    open fun clear() {
        scribeTrackingLogDataList.clear()
    }

    open fun getLogs(): List<TrackingLogData> {
        return scribeTrackingLogDataList
    }
}
