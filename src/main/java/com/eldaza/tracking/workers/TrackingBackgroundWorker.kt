package com.eldaza.tracking.workers

import app.di.providers.CollectionUtils
import app.startup.StartupModule
import app.startup.StartupPhase
import androidx.lifecycle.LifecycleOwner

open class TrackingBackgroundWorker : StartupModule {
    private val startupLevel = StartupPhase.CORE_SERVICES
    /**
     * Starts true. initialize() sets it back to true and start() clears it. stop() leaves it
     * alone, so the value set by start() stays.
     */
    private var isAppInBackground = true
    override val name = TAG

    override fun initialize() {
        isAppInBackground = true
    }

    override fun start() {
        isAppInBackground = false
    }

    override fun stop() {}

    /**
     * Return true if the application is running in background, false otherwise.
     */
    open fun isInBackground() = isAppInBackground

    /**
     * All lifecycle callbacks go to the observer's default handling.
     */
    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    companion object {
        private const val TAG = "TrackingBackgroundWorker"
    }
}
