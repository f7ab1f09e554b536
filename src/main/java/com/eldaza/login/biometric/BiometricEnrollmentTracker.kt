/*
 * Turns simple enrollment events into the inherited Scribe conversion tracking call. Each event is
 * tagged with the BIOMETRICENROLL page and the current transaction id.
 */
package com.eldaza.login.biometric

import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler
import scribe.page.TrackablePage

/**
 * Scribe tracker for the biometric enrollment screen.
 */
internal class BiometricEnrollmentTracker(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    featureTogglesHelper: FeatureTogglesHelper,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(
    wfTrackingManager,
    observeOn,
    subscribeOn,
    featureTogglesHelper,
    scribeTracker,
    trackingInfo
),
    EnrollmentTracker {

    fun trackEvent(
        eventName: String,
        event: UserActionType,
        trackingAction: TrackingAction = TrackingAction.TAP,
        extras: Map<String, Any>? = null
    ) {
        // Extras values are turned into strings, so mapOf("attempt" to 2) becomes "attempt" to
        // "2". No extras gives null rather than an empty map.
        val webActionEvent = WebActionEvent(eventName, event, extras?.mapValues { it.value.toString() })
        // Delegates to the inherited overload. trackingAction defaults to TAP when callers leave
        // it out.
        trackEvent(
            webActionEvent,
            eventName,
            trackingAction,
            "BIOMETRICENROLL",
            null,
            trackingInfo.transactionId
        )
    }
}
