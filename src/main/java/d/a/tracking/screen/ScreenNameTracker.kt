/*
 * Keeps a rolling list of recent screen names while reusing the EventSender hooks without building
 * or sending any event. createEvent pushes each non-null label of a DISPLAY action onto the front
 * of a LinkedList and trims the oldest entry once the list grows past fifteen. getScreenNames then
 * exposes that list read-only, newest first.
 */
package d.a.tracking.screen

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.event.sender.Event
import app.event.sender.EventSender
import app.event.sender.OptionalValue
import app.connectivity.ConnectivityProvider
import device.identity.DeviceIdentity as DeviceInfoUtil
import java.util.Collections
import java.util.LinkedList

/**
 * Records the names of displayed screens, newest first, keeping at most [MAX_SCREEN_NAMES].
 */
open class ScreenNameTracker(
    wfTrackingManager: TrackingManager,
    connectivityProvider: ConnectivityProvider,
    deviceInfoUtil: DeviceInfoUtil
) : EventSender<Event>(wfTrackingManager, 0, 0L, connectivityProvider, deviceInfoUtil) {
    private val maxScreenNames = MAX_SCREEN_NAMES
    private val _screenNames = LinkedList<String>()



    override fun createEvent(
        tag: String?,
        eventType: TrackingAction,
        label: String?,
        value: Map<String, String>?,
        overrideEvent: Event?,
        transactionId: String
    ): OptionalValue<Event> {
        if (TrackingAction.DISPLAY == eventType) {
            label?.let {

            _screenNames.addFirst(it)

            // With fifteen names stored, a sixteenth display makes the size 16, so the oldest name
            // at the tail is dropped and the size goes back to 15.
            if (_screenNames.size > maxScreenNames) {
                _screenNames.removeLast()
            }
            }
        }
        // Every call returns an OptionalValue wrapping null, whatever the action.
        return OptionalValue(null)
    }
    /**
     * The unmodifiable wrapper is a view, so later screens show up in a list the caller already
     * holds.
     */
    open fun getScreenNames(): List<String> = Collections.unmodifiableList(_screenNames)

    override fun sendEvents(events: List<Event>, force: Boolean) {}


   companion object {
       private const val MAX_SCREEN_NAMES = 15
}
    }
