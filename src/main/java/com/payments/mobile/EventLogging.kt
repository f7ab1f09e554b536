package com.payments.mobile

import app.analytics.model.AnalyticsEvent
import app.core.analytics.AnalyticLogger
import app.core.analytics.EventLevel
import sdk.component.SdkComponent

private const val INTERNAL_ERROR_EVENT = "internalError"

/**
 * Builds the error-level "internalError" event that a component sends when it caught a failure:
 * the message goes in as an extra parameter under the given name, e.g. "failedToHandleExperiment".
 */
internal fun createEvent(component: SdkComponent?, name: String, message: String): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder(component, INTERNAL_ERROR_EVENT, EventLevel.Error)
        .withExtra(name to message)

/**
 * Hands the event to the analytics logger. The event already carries the component it was built
 * for, so component only names the reporter at the call site.
 */
internal fun logEvent(component: SdkComponent?, event: AnalyticsEvent.Builder) {
    AnalyticLogger.logEvent(event)
}
