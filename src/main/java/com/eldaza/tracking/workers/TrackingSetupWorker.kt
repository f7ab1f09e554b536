/*
 * Startup module whose work happens only in stop(), since initialize() and start() are empty. When
 * stop() runs, it resolves the lazily injected set of event senders and unregisters each one from
 * the shared WfTrackingManager. It then disables a fixed list of event names and finally writes
 * the AppStartup flag to the preferences. The lifecycle callbacks fall through to the interface
 * defaults.
 */
package com.eldaza.tracking.workers

import app.tracking.WfTrackingManager
import app.event.sender.Event as Event2
import app.event.sender.EventSender
import app.startup.StartupModule
import app.startup.StartupPhase
import app.permission.primer.AppPreferences
import androidx.lifecycle.LifecycleOwner
import dagger.Lazy

/**
 * This Worker unregisters the tracking managers from [WfTrackingManager],
 * disables some trackables in it and stores the app startup flag.
 */
class TrackingSetupWorker(
    private val wfTrackingManager: WfTrackingManager,
    private val trackingManagers: Lazy<Set<EventSender<out Event2>>>,
    private val globalPreferenceStore: AppPreferences
) : StartupModule {
    private val startupLevel = StartupPhase.CORE_SERVICES
    override val name = TAG

    override fun initialize() {}

    override fun start() {}

    /**
     * Resolving the Dagger Lazy here defers building the sender set until stop() is called.
     */
    override fun stop() {
        // unregister trackers
        trackingManagers.get().forEach { wfTrackingManager.unregister(it) }

        // Disable Tracking for Verified Events
        val verifiedTrackable = arrayOf(
            "BasketOrder",
            "AddressNoPaymentTokenVerification",
            "AddressWithPaymentTokenVerification",
            "NoPaymentTokenVerification",
            "WebOnlyVerification",
            "cc_revalidation_error"
        )
        // The whole array goes to the manager in one call, and the array is rebuilt on every
        // stop() call.
        wfTrackingManager.disableEvents(verifiedTrackable)

        // This runs after the unregistering and disabling steps, so the flag is written only if
        // neither step throws.
        globalPreferenceStore.putBoolean("AppStartup", true)
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    companion object {
        private const val TAG = "TrackingSetupWorker"
    }
}
