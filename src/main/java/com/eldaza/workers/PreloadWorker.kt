/*
 * stop() starts the preloader and shutdown() stops it; initialize() and start() do nothing.
 */
package com.eldaza.workers

import app.preload.Preloader
import app.startup.StartupModule
import app.startup.StartupPhase

class PreloadWorker(private val preloadManager: Preloader) : StartupModule {
    override val name: String = TAG
    private val startupLevel = StartupPhase.PRELOAD

    fun shutdown() {
        preloadManager.stop()
    }

    override fun initialize() { // intentionally blank
    }

    override fun start() { // intentionally blank
    }

    override fun stop() {
        preloadManager.start()
    }

    companion object {
        private const val TAG = "PreloadWorker"
    }
}
