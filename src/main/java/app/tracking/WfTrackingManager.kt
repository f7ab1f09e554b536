package app.tracking

import app.event.sender.EventSender
import app.event.sender.MasterManager
import app.tracking.event3.CustomMetricsTag
import java.util.UUID

/**
 * This is the main tracking entry point and is also a MasterManager. PageLoadTrackingManager
 * passes it to EventSender. Nullability differs between methods. trackSimpleEvent and
 * trackEventWithPayload accept a null transactionId, but trackFullEvent and TrackingEvent require
 * one, so a missing id must be resolved before reaching those. trackSimpleEvent requires a screen
 * name, while the payload variants allow a null screen name and payload. Elapsed times are in
 * milliseconds. getSessionID may return null, so callers must handle the case where there is no
 * UUID.
 */
interface WfTrackingManager : MasterManager {

    //
    // Events
    //

    /**
     * Send a tracking event.
     * @param event The event to send.
     */
    fun sendTrackingEvent(event: TrackingEvent)

    /**
     * Send a timing event.
     * @param elapsedTime The time from the start of the call in milliseconds.
     * @param category The grouping of similar events.
     * @param name Event name to identify the event.
     * @param tags Custom tags added to the event
     */
    fun trackTimingEvent(
        category: TrackingAction,
        name: String,
        elapsedTime: Long,
        tags: Set<CustomMetricsTag>
    )

    /**
     * Sets the batch size.
     */
    fun setBatchSize(batchSize: Int)

    /**
     * Sets the event names.
     */
    fun setEventNames(eventNames: Array<String>)

    /**
     * Send a simple tracking event.
     *
     * @param eventName           The name of the event.
     * @param eventType   The type of event: valueOf(type).
     * @param screenName name of the screen when the event occurred.
     * @param transactionId identifier to associate to specific transactions.
     */
    fun trackSimpleEvent(
        eventName: String?, eventType: TrackingAction, screenName: String,
        transactionId: String?
    )

    /**
     * Send a tracking event.
     *
     * @param eventName   The name of the event.
     * @param eventType   The type of event: valueOf(type).
     * @param screenName name of the screen when the event occurred.
     * @param payload additional data to transmit, such as data to analyze. Can be null.
     * @param transactionId identifier to associate to specific transactions.
     */
    fun trackEventWithPayload(
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        payload: Map<String, String>?,
        transactionId: String?
    )

    /** [trackEventWithPayload] without a payload, as many callers name it. */
    fun track(eventName: String?, eventType: TrackingAction, screenName: String?, transactionId: String?)

    /** [trackEventWithPayload] as many callers name it. */
    fun track(
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        payload: Map<String, String>?,
        transactionId: String?
    )

    /**
     * Track a simple action.
     * @param category grouping of similar events.
     * @param action name of the event.
     */
    fun trackSimpleAction(category: String, action: String)

    /**
     * Track an action.
     * @param category grouping of similar events.
     * @param action name of the event.
     * @param label data to attach to the event.
     */
    fun trackAction(category: String, action: String, label: String)


    /**
     * Send a simple tracking action.
     *
     * @param action   name of the event in the custom event: value
     * @param payload  additional data to transmit, such as data to analyze. Can be null.
     */
    fun trackWithPayload(action: String, payload: Map<String, String>?)

    /**
     * Send a tracking event.
     *
     * @param eventName       The name of the event.
     * @param eventType       The type of event: valueOf(type).
     * @param screenName      name of the screen when the event occurred.
     * @param previousScreenName   name of the previous screen that the event occurred.
     * @param transactionId   identifier to associate to specific transactions.
     * @param currentUrl      The current url.
     * @param payload    additional data to transmit. Can be null.
     */
    fun trackFullEvent(
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        previousScreenName: String?,
        transactionId: String,
        currentUrl: String?,
        payload: Map<String, String>?
    )

    //
    // Screen name
    //

    /**
     * Sets the click location sent with the next page view.
     * @param clickLocation where the user clicked.
     */
    fun setClickLocation(clickLocation: String)

    /**
     * Returns the click location pending for the next page view.
     * @return the click location.
     */
    fun getClickLocation(): String

    /**
     * Tracking name of the next page view. It goes out with that page view's data and is null
     * again once the page view is sent.
     */
    var trackingName: String?

    /**
     * The tracking name still pending for the next page view, or null when none is set.
     */
    val lastTrackingName: String?

    /**
     * The push messaging token this device registered, or null when none was registered.
     */
    val fcmToken: String?

    /**
     * Adds a key and value to the data sent with the next page view.
     */
    fun addData(key: String, value: String)

    /**
     * Set current URL.
     */
    fun setCurrentUrl(currentUrl: String)

    /**
     * Get current URL.
     */
    fun getCurrentUrl(): String

    /**
     * Adds an event type that is sent at once instead of waiting in the queue.
     */
    fun addImmediateEventType(immediateEventType: String)

    /**
     * This is null until setUserId2 stores a value, so callers must handle it.
     */
    fun getPreviousScreenName(): String?

    fun setSequenceNumber(sequenceNumber: Int?)

    /**
     * The transaction ID that events tracked now are associated with; null when none has been set.
     */
    val transactionId: String?

    /**
     * A new transaction ID, made as the session makes its own, for a report that keeps one of its own.
     */
    fun generateTransactionId(): String

    //
    // Opt in
    //

    /**
     * Set whether to opt into tracking.
     * @param optInStatus true to opt in, false otherwise.
     */
    fun setOptedIn(optInStatus: Boolean)

    /**
     * Turn tracking on or off.
     * @param isEnabled true to enable tracking, false otherwise.
     */
    fun setTrackingEnabled(isEnabled: Boolean)

    //
    // Config
    //

    /**
     * Get the URL that events should be sent to
     * @return String representing the url
     */
    fun getEventUrl(): String

    /**
     * Is the tracking manager ready to send data?
     * @return Boolean true if the tracking manager is prepared to send events, false otherwise
     */
    fun isReady(): Boolean

    /**
     * Get the session ID for this tracker
     *
     * @return The UUID for the session
     */
    fun getSessionID(): UUID?

    /**
     * Set user ID2
     */
    fun setUserId2(userId2: String)

    /**
     * Add event listener
     * @param listener listener
     */
    fun addEventListener(listener: EventSender<*>)

    /**
     * Stops handing events to [listener], as before [addEventListener] added it.
     */
    fun unregister(listener: EventSender<*>)

    /**
     * Stops tracking the events of these names: none of them reaches a sender any more.
     */
    fun disableEvents(eventNames: Array<String>)

    /**
     * Flush events
     */
    fun flushEvents()
}
