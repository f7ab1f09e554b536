/*
 * Forwards navigation actions to a beacon chosen by a feature toggle whose value arrives
 * asynchronously. Until the value is known, actions go into a BufferingBeacon. When the toggle is
 * true, a real beacon is built and the buffered actions are replayed into it in order. When it is
 * false, or the toggle stream errors, a NoOpBeacon drops actions. The toggle handler and
 * trackAction are both synchronized on the manager, so no action can slip between swapping the
 * beacon and replaying the buffer.
 */
package app.fenbenor

import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import app.fenbenor.beacon.Beacon
import app.fenbenor.beacon.BeaconFactory
import app.fenbenor.beacon.BufferingBeacon
import app.fenbenor.beacon.NoOpBeacon
import app.fenbenor.beacon.FenbenorBeaconFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class FenbenorTrackingManager constructor(
    private val fenbenorBeaconFactory: BeaconFactory,
    featureTogglesHelper: FeatureTogglesHelper,
    private val networkThread: Scheduler
) : FenbenorTracker {

    private val compositeDisposable = CompositeDisposable()
    private var beacon: Beacon = BufferingBeacon()

    init {
        val disposable =
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_FENBENOR_TRACKING)
                .subscribeOn(networkThread)
                .subscribe(::handleFeatureToggleResult) {
                    handleFeatureToggleResult(false)
                    LogFrameworkStarter.logWarning(TAG, ERROR_MESSAGE,
                        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ERROR_MESSAGE, it))
                }

        compositeDisposable.add(disposable)
    }

    @Synchronized
    fun handleFeatureToggleResult(result: Boolean) {
        if (result) {
            // Replay the actions buffered before the toggle value arrived
            val currentBeacon = beacon
            // If the beacon is already a factory-built one, no branch matches and it is kept, so a
            // repeated true does not rebuild it.
            when (currentBeacon) {
                is BufferingBeacon -> {
                    // This cast only succeeds when the injected factory is a
                    // FenbenorBeaconFactory; any other BeaconFactory throws ClassCastException.
                    beacon = (fenbenorBeaconFactory as FenbenorBeaconFactory).createBeacon()

                    for (pendingAction in currentBeacon.getPendingActions()) {
                        beacon.track(pendingAction)
                    }
                }
                is NoOpBeacon -> {
                    beacon = (fenbenorBeaconFactory as FenbenorBeaconFactory).createBeacon()
                }
            }
        } else {
            // Any buffered actions are discarded here, and actions tracked while off are not
            // replayed if the toggle later turns true.
            beacon = NoOpBeacon()
        }
    }

    @Synchronized
    fun trackAction(action: NavigationAction) {
        beacon.track(action)
    }

    companion object {
        private const val ERROR_MESSAGE = "Error loading fenbenor feature toggle"
        private val TAG = FenbenorTrackingManager::class.java.simpleName
        private val PACKAGE_NAME = FenbenorTrackingManager::class.java.getPackage()!!.name
    }
}
