package com.eldaza.debugoptions.tracking

import debug.tracking.DuplicatePageViewDetector
import app.tracking.WfTrackingManager
import app.permission.primer.DebugPreferences
import app.startup.StartupModule
import app.startup.StartupPhase

/**
 * Startup module that hands the duplicate page view detector to the tracking manager
 * when the matching debug option is switched on.
 */
internal class DuplicateTransactionIdTrackingWorker(
    private val debugPreferencesStore: DebugPreferences,
    private val wfTrackingManager: WfTrackingManager,
    private val manager: DuplicatePageViewDetector
) : StartupModule {

    /**
     * Runs in the last startup phase.
     */
    private val startupLevel: StartupPhase = StartupPhase.LAST

    override val name: String = TAG

    override fun initialize() {}

    override fun start() {}

    /**
     * The detector is registered only when the debug preference is on; a missing key reads as
     * false, so by default nothing is registered.
     */
    override fun stop() {
        if (debugPreferencesStore.getBoolean("trackingDuplicatePageViews", false)) {
            wfTrackingManager.addEventListener(manager)
        }
    }

    companion object {
        private const val TAG = "DuplicateTransactionIdTrackingWorker"
    }
}
