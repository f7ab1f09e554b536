/*
 * Sends homepage click and event tracking to the scribe page tracker or to WfTrackingManager,
 * depending on the ENABLE_HOMEPAGE_SCRIBE_SDK feature toggle. Each call subscribes to the toggle
 * observable and adds that subscription to one CompositeDisposable, which clearSubscriptions
 * empties. Errors from the toggle are mapped and logged at info level, never rethrown.
 */
package app.homepage2

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.core.AbstractScribeNetworkManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.tracking2.ScribeDependencies
import io.reactivex.disposables.CompositeDisposable
import scribe.page.TrackablePage

internal class HomepageTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    val scribeTracker: TrackablePage,
    val scribeEventHelper: ScribeDependencies,
    private val featureTogglesHelper: FeatureTogglesHelper,
    val scribeNetworkManager: AbstractScribeNetworkManager
) : BackNavTracker(wfTrackingManager, trackingInfo), TarotCardContentView {

    /**
     * Holds every toggle subscription made by trackClick and trackEvent so they can be cancelled
     * together; clear() disposes them but leaves the container usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun trackClick(clickLocation: String) {
        // Blank or empty locations are ignored entirely, with no toggle subscription and no
        // setClickLocation call.
        if (clickLocation.isNotBlank()) {
            // The filter drops false values, so the scribe click event goes out once per true
            // emission of the toggle and never when it is false.
            compositeDisposable.add(
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK)
                    .filter { it }
                    .subscribe(
                        { scribeTracker.trackClickLocation(WebClickEvent(clickLocation)) },
                        { throwable ->
                            val msg = "Error getting feature toggle '${FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK}'"
                            // When the toggle lookup fails, no scribe click is sent, but the click
                            // location below is still set.
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                            Logger.info(TAG, msg, error)
                        }
                    )
            )
            // Runs straight away on every non-blank click, whatever the toggle says, so
            // WfTrackingManager gets the location even when scribe tracking also fires.
            wfTrackingManager.setClickLocation(clickLocation)
        }
    }

    override fun clearSubscriptions() {
        compositeDisposable.clear()
    }

    /**
     * Runs scribeActionConsumer on each true emission and elseConsumer on each false one; if the
     * toggle emits several times, the matching consumer runs each time.
     */
    fun observeScribeToggle(scribeActionConsumer: () -> Unit, elseConsumer: () -> Unit) {
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK)
                .subscribe(
                    { toggle -> if (toggle) scribeActionConsumer() else elseConsumer() },
                    { throwable ->
                        val msg = "Error getting feature toggle '${FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK}'"
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                        Logger.info(TAG, msg, error)
                    }
                )
        )
    }

    /**
     * Records a TAP action through scribe when the toggle is on; otherwise it goes to
     * WfTrackingManager with the fixed "Homepage" string and the inherited trackingInfo
     * transaction id.
     */
    override fun trackEvent(trackingKey: String, payload: Map<String, String>) {
        observeScribeToggle(scribeActionConsumer = {
            scribeTracker.trackEvent(WebActionEvent(trackingKey, UserActionType.TAP, payload))
        }, elseConsumer = {
            wfTrackingManager.trackEventWithPayload(
                trackingKey,
                TrackingAction.TAP,
                "Homepage",
                payload,
                trackingInfo.transactionId
            )
        })
    }

    companion object {

        private const val TAG = "HomepageTracker"
        /**
         * Passed with TAG to the error mapper so that toggle failures logged here can be told
         * apart.
         */
        private const val PACKAGE_NAME = "com.example.homepage"
    }
}
