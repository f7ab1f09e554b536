/*
 * Reports each deep link's lifecycle to the tracking manager and times it. onDeeplinkReceived
 * starts the performance timer and sends an AppDeeplink event with state Start. onDeeplinkResolved
 * sends the matching End event, with the outcome and destination platform, then stops the timer,
 * so the two are expected in that order. trackEvent and trackScreen send web-action events whose
 * name depends on whether the url is a universal link. All events carry the TransactionToken's
 * transaction id.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkPerformanceTracker as DeepLinkPerformanceTracker
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler

public class DeepLinkTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    private val deepLinkPerformanceTracker: DeepLinkPerformanceTracker
) : ScribeConversionTracker(
    wfTrackingManager,
    observeOn,
    subscribeOn,
    featureTogglesHelper,
    null,
    trackingInfo
),
    DeeplinkView2 {

    /** Log the start of the resolution after app receives the deep link */
    override fun onDeeplinkReceived(deeplinkInput: DeeplinkInput) {
        deepLinkPerformanceTracker.startDeeplinkResolution()
        // The Start and End events share the name "AppDeeplink" and the action APP_DEEPLINK, and
        // differ only by the state value and the extra result and destination fields.
        wfTrackingManager.trackEventWithPayload(
            "AppDeeplink",
            TrackingAction.APP_DEEPLINK,
            null,
            mapOf(
                "deepLink" to deeplinkInput.currentUrl,
                "origin" to deeplinkInput.originalUrl,
                "state" to DEEPLINK_RESOLUTION_START_STATE,
                "type" to deeplinkInput.origin.scribeKey
            ),
            getTransactionId()
        )
    }

    public override fun getTransactionId(): String {
        // Read from the TransactionToken on every call rather than cached.
        return trackingInfo.transactionId
    }

    /** Tracks a universal link that was not handled in the app */
    public override fun trackScreen(deeplinkUrl: String) {
        // Urls that are not universal links send nothing. In the map, url and referringUrl are the
        // same value.
        if (DeepLinkUrlMatcher.isUniversalLink(deeplinkUrl)) {
            val trackingMap: Map<String, String> =
                mapOf("url" to deeplinkUrl, "referringUrl" to deeplinkUrl)
            trackEvent(
                WebActionEvent(SCREEN_TRACKING_NAME, actionData = trackingMap),
                SCREEN_TRACKING_NAME, TrackingAction.OTHER,
                null, trackingMap, trackingInfo.transactionId
            )
        }
    }

    /** Tracks the event that a deep link was opened */
    override fun trackEvent(
        deeplinkUrl: String,
        trackingScreenName: String,
        deeplinkStrategyTag: String?
    ) {
        val trackingMap: MutableMap<String, String> = mutableMapOf(
            "url" to deeplinkUrl,
            "referringUrl" to deeplinkUrl
        )

        // refid is added only when a tag is given. For example, a null tag gives just url and
        // referringUrl.
        deeplinkStrategyTag?.let { strategyTag ->
            trackingMap["refid"] = strategyTag
        }

        // A universal link gives UniversalLinkOpenedInApp; any other url gives
        // CustomSchemeLinkOpenedInApp.
        val eventName =
            if (DeepLinkUrlMatcher.isUniversalLink(deeplinkUrl)) UNIVERSAL_LINK_OPENED else CUSTOM_SCHEME_LINK_OPENED

        trackEvent(WebActionEvent(eventName, actionData = trackingMap), eventName, TrackingAction.OTHER, trackingScreenName, trackingMap, trackingInfo.transactionId)

        if (wfTrackingManager.isReady()) {
            // When the manager is ready, an AppStartup override event with the same map and screen
            // name is queued. Tracking on the manager is then switched off, and the shown code
            // does not switch it back on.
            queueTrackEvent("AppStartup", TrackingAction.APP_STARTUP_OVERRIDE, trackingScreenName, trackingMap, getTransactionId())
            wfTrackingManager.setTrackingEnabled(false)
        }
    }

    /** Logs a Deep Link Resolution event */
    override fun onDeeplinkResolved(
        deeplinkInput: DeeplinkInput,
        result: DeepLinkOutcome,
        destinationPlatform: ScribeSource
    ) {
        wfTrackingManager.trackEventWithPayload(
            "AppDeeplink",
            TrackingAction.APP_DEEPLINK,
            null,
            mapOf(
                "deepLink" to deeplinkInput.currentUrl,
                "origin" to deeplinkInput.originalUrl,
                "state" to DEEPLINK_RESOLUTION_END_STATE,
                "type" to deeplinkInput.origin.scribeKey,
                "result" to result.scribeKey,
                "destinationPlatform" to destinationPlatform.scribeKey
            ),
            getTransactionId()
        )
        /** Logs a Deep Link Resolution performance event */
        deepLinkPerformanceTracker.stopDeeplinkResolution()
    }

    companion object {
        /**
         * Tracking Human Readable English Names
         */
        private const val CUSTOM_SCHEME_LINK_OPENED = "CustomSchemeLinkOpenedInApp"
        /**
         * Public values sent as "state" in the AppDeeplink events.
         */
        const val DEEPLINK_RESOLUTION_END_STATE = "End"
        const val DEEPLINK_RESOLUTION_START_STATE = "Start"
        private const val SCREEN_TRACKING_NAME = "UniversalLinkNotHandled"
        private const val UNIVERSAL_LINK_OPENED = "UniversalLinkOpenedInApp"
    }
}
