/*
 * A startup module assigned to the first network phase that, when started, makes the startup
 * repository subscribe to the startup request. Its initialize and stop methods do nothing, and its
 * lifecycle callbacks only defer to the superclass.
 */
package com.eldaza.startup

import app.startup.StartupModule
import app.startup.StartupPhase
import app.startup2.StartupRepository
import app.startup2.StartupRepositoryImpl
import androidx.lifecycle.LifecycleOwner

/**
 * Startup worker that starts loading the app's startup data at the
 * first network startup level.
 */
class StartupWorker(private val startupDataModel: StartupRepository) :
    StartupModule {

    override val name: String
        get() = TAG
    val startupLevel: StartupPhase
        get() = StartupPhase.FIRST_NETWORK

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun initialize() { }
    /**
     * The repository must actually be a StartupRepositoryImpl, because any other implementation
     * makes this cast throw a ClassCastException.
     */
    override fun start() {
        (startupDataModel as StartupRepositoryImpl).subscribeToStartup()
    }
    override fun stop() { }

    companion object {
        private const val TAG = "StartupWorker"
    }
}
