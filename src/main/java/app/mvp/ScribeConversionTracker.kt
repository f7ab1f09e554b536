/*
 * Sends tracking events either to a Scribe page tracker or to the legacy `WfTrackingManager`. The
 * choice depends on a feature toggle derived from the current page's type. Each public tracking
 * call asks `shouldUseScribeSDK` for the toggle on the background scheduler and handles the answer
 * on the UI scheduler. Back navigation and queued events take only the legacy path. `trackEvent`
 * routes to Scribe when the toggle emits true and to the legacy manager when it emits false.
 * `showNotification` swaps the page tracker and its toggle for later calls. Each subscription is
 * collected in `compositeDisposable`.
 */
package app.mvp

import app.lists.rename.debug
import app.lists.rename.info
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.scribe.util.toScribeFeature
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent
import scribe.page.InterstitialPage
import scribe.page.TrackablePage
import java.util.Objects

/**
 * Tracks events either with the Scribe SDK or with the legacy [WfTrackingManager],
 * depending on the Scribe feature toggle of the current page.
 */
abstract class ScribeConversionTracker(
        val wfTrackingManager: WfTrackingManager,
        val uiThread: Scheduler,
        val backgroundNetworkThread: Scheduler,
        val featureTogglesHelper: FeatureTogglesHelper? = null,
        scribeTracker: TrackablePage?,
        legacyTrackingInfo: TransactionToken?,
        trackingInfoLazy: dagger.Lazy<TransactionToken>? = null
) : TrackingInfoProvider {

    /**
     * Each toggle subscription started by the tracking methods is added here, so disposing this
     * cancels any lookups still pending.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Built on the first legacy back navigation; building it reads `trackingInfo`, which may pull
     * the token from the dagger Lazy at that moment.
     */
    private val legacyTracker: BackNavTracker by lazy {
        BackNavTracker(wfTrackingManager, trackingInfo)
    }

    /**
     * Prefers the token passed directly and falls back to the dagger Lazy; the `init` check makes
     * sure one of them is non-null, so `!!` only runs on a non-null Lazy.
     */
    override val trackingInfo: TransactionToken by lazy {
        legacyTrackingInfo ?: trackingInfoLazy!!.get()
    }

    var scribeTracker: TrackablePage? = scribeTracker
        private set

    /**
     * Interstitial pages contribute no page type, so their toggle is whatever `toScribeFeature`
     * yields for null.
     */
    var scribeFeatureToggle: FeatureToggleKey? =
            (if (scribeTracker is InterstitialPage) null else scribeTracker?.pageType).toScribeFeature()
        private set

    init {
        // Fails at construction with a NullPointerException when both token sources are null,
        // rather than later on the first lazy `trackingInfo` read.
        if (legacyTrackingInfo == null) Objects.requireNonNull(trackingInfoLazy, "legacyTrackingInfo or trackingInfoLazy must be non-null")
    }

    /**
     * The redisplay is recorded only when the page's toggle emits false.
     */
    open fun trackBackNavigation() {
        // The `!toggle` filter drops true, so with the toggle on this call records nothing.
        shouldUseScribeSDK(scribeFeatureToggle)
                .subscribeOn(backgroundNetworkThread)
                .observeOn(uiThread)
                .filter { toggle -> !toggle }
                .subscribe(
                        { redisplayLegacyTracker(it) },
                        { logRedisplayToggleError(it) }
                )
                .addTo(compositeDisposable)
    }

    /**
     * The `toggle` argument is not read; the filter has already guaranteed it was false.
     */
    private fun redisplayLegacyTracker(toggle: Boolean) {
        legacyTracker.trackBackNavigation()
    }

    open fun queueTrackEvent(
            eventName: String?,
            eventType: TrackingAction,
            screenName: String?,
            payload: Map<String, String>?,
            transactionId: String
    ) {
        // Like back navigation, this path only ever reaches the legacy manager; when the toggle
        // emits true the event is dropped.
        shouldUseScribeSDK(scribeFeatureToggle)
                .subscribeOn(backgroundNetworkThread)
                .observeOn(uiThread)
                .filter { toggle -> !toggle }
                .subscribe(
                        { queueLegacyTrackEvent(eventName, eventType, screenName, payload, transactionId, it) },
                        { logQueuedEventToggleError(it) }
                )
                .addTo(compositeDisposable)
    }

    open fun trackEvent(
        event: ScribeEvent,
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        payload: Map<String, String>?,
        transactionId: String
    ) {
        // Only DISPLAY events get the page-timer debug log, and it is written before the toggle is
        // known.
        if (eventType == TrackingAction.DISPLAY) {
            Logger.debug(TAG, "PageTimer - Scribe PageView TxID: $transactionId for $screenName")
        }

        // There is no filter here, so every emitted toggle value is routed by
        // `trackScribeOrQueueEvent`, once per emission.
        shouldUseScribeSDK(scribeFeatureToggle)
                .subscribeOn(backgroundNetworkThread)
                .observeOn(uiThread)
                .subscribe(
                        { trackScribeOrQueueEvent(event, eventName, eventType, screenName, payload, transactionId, it) },
                        { logDisplayToggleError(it) }
                )
                .addTo(compositeDisposable)
    }

    open fun trackClick(click: ClickLocationEvent) {
        // Clicks go straight to the Scribe tracker with no toggle check, and do nothing when no
        // tracker is set.
        scribeTracker?.trackClickLocation(click)
    }

    private fun queueLegacyTrackEvent(
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        payload: Map<String, String>?,
        transactionId: String,
        useScribeToggle: Boolean
    ) {
        wfTrackingManager.trackEventWithPayload(eventName, eventType, screenName, payload, transactionId)
    }

    private fun trackScribeOrQueueEvent(
        event: ScribeEvent,
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        payload: Map<String, String>?,
        transactionId: String,
        useScribeToggle: Boolean
    ) {
        // `scribeTracker` is read when the toggle arrives, not when `trackEvent` was called. If
        // `showNotification` ran in between, the event goes to the new tracker.
        if (useScribeToggle) {
            scribeTracker?.trackEvent(event)
        } else {
            wfTrackingManager.trackEventWithPayload(eventName, eventType, screenName, payload, transactionId)
        }
    }


    /**
     * Recomputes the toggle the same way as the constructor. Calls made after this use the new
     * toggle, while subscriptions already started keep the toggle they were given.
     */
    fun showNotification(scribeTracker: TrackablePage?) {
        scribeFeatureToggle = (if (scribeTracker is InterstitialPage) null else scribeTracker?.pageType).toScribeFeature()
        this.scribeTracker = scribeTracker
    }

    /**
     * Emits false when there is no toggle or no helper. For example, a null toggle gives
     * `Observable.just(false)`, so every event takes the legacy path.
     */
    fun shouldUseScribeSDK(toggle: FeatureToggleKey?): Observable<Boolean> {
        return toggle?.let {
            featureTogglesHelper?.getToggleValueAsObservable(it)
        } ?: Observable.just(false)
    }

    /**
     * The message reads `scribeFeatureToggle` when the error arrives, so it names the current
     * toggle, which may differ from the one that failed.
     */
    private fun logDisplayToggleError(throwable: Throwable) {
        val errorMessage = "Failed to get feature toggle: $scribeFeatureToggle"
        val exception = UnexpectedException(TAG, errorMessage, throwable)
        Logger.info(TAG, errorMessage, exception)
    }

    /**
     * The error is logged at info level and the queued event is not sent.
     */
    private fun logQueuedEventToggleError(throwable: Throwable) {
        val errorMessage = "Failed to get feature toggle: $scribeFeatureToggle"
        val exception = UnexpectedException(TAG, errorMessage, throwable)
        Logger.info(TAG, errorMessage, exception)
    }

    /**
     * On error the back navigation is not recorded on either path.
     */
    private fun logRedisplayToggleError(throwable: Throwable) {
        val errorMessage = "Failed to get feature toggle: $scribeFeatureToggle"
        val exception = UnexpectedException(TAG, errorMessage, throwable)
        Logger.info(TAG, errorMessage, exception)
    }

    companion object {
        /**
         * Used as the log tag by every logging call in this class.
         */
        const val TAG: String = "ScribeConversionTracker"
    }
}
