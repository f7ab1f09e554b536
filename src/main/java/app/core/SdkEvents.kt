package app.core

import app.analytics.model.AnalyticsEvent
import app.bridge.payload.ErrorPayload
import app.core.analytics.EventLevel
import app.core.analytics.EventType
import sdk.component.SdkComponent

/*
 * Building and sending the SDK's analytics events. An event is sent through the analytics manager
 * of the sending component's tree; without one it is dropped.
 */

/** An event builder for a named event type. */
internal fun newEventBuilder(component: SdkComponent?, type: EventType): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder(component, type.eventName, type.level)

/** An error event named [name], carrying [message] as its error payload. */
internal fun newErrorEvent(category: SdkComponent?, name: String, message: String?): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder(category, name, EventLevel.Error).addPayload(ErrorPayload(name, message))

/** [newEventBuilder] for this component. */
internal fun SdkComponent.analyticsEventBuilder(type: EventType): AnalyticsEvent.Builder = newEventBuilder(this, type)

/** [newErrorEvent] for this component. */
internal fun SdkComponent.createNamedEvent(name: String, message: String?): AnalyticsEvent.Builder =
    newErrorEvent(this, name, message)

/** [newErrorEvent] for this component, with named arguments. */
internal fun SdkComponent.createErrorEvent(name: String, message: String?): AnalyticsEvent.Builder =
    newErrorEvent(this, name, message)

/** Sends the event through the analytics manager of [component]'s tree. */
internal fun sendEvent(component: SdkComponent?, builder: AnalyticsEvent.Builder) {
    component?.analyticsManager?.logEvent(builder)
}

/** Sends the event through this component's analytics manager. */
@JvmName("sendEventFrom")
internal fun SdkComponent.sendEvent(builder: AnalyticsEvent.Builder) = sendEvent(this, builder)

/** [sendEvent] under the name the bridge code uses. */
internal fun SdkComponent.dispatchEvent(builder: AnalyticsEvent.Builder) = sendEvent(this, builder)

/** [sendEvent] under the name the converters use. */
internal fun SdkComponent.trackEvent(builder: AnalyticsEvent.Builder) = sendEvent(this, builder)

/** A failure to report: its analytics event name and message. */
internal data class ErrorInfo(val name: String, val message: String)

internal fun buildErrorInfo(name: String, message: String): ErrorInfo = ErrorInfo(name, message)

/** Sends the failure as an error event of this component. */
internal fun SdkComponent.reportError(errorInfo: ErrorInfo) =
    sendEvent(this, newErrorEvent(this, errorInfo.name, errorInfo.message))

/** [newEventBuilder] for this component, under the name the asset code uses. */
internal fun SdkComponent.createEvent(type: EventType): AnalyticsEvent.Builder = newEventBuilder(this, type)

/** [newErrorEvent] for this component, under the name the bridge handlers use. */
internal fun SdkComponent.createAnalyticsEvent(name: String, message: String?): AnalyticsEvent.Builder =
    newErrorEvent(this, name, message)

/** [sendEvent] under the name the bridge handlers use. */
internal fun SdkComponent.sendAnalyticsEvent(builder: AnalyticsEvent.Builder) = sendEvent(this, builder)

/** [newEventBuilder] for this component, under the name the bridge handlers use. */
internal fun SdkComponent.startAnalyticsEvent(type: EventType): AnalyticsEvent.Builder = newEventBuilder(this, type)
