package com.eldaza.eldaza.common.helpers

import android.content.Context
import app.font.FontCache
import app.startup.StartupModule
import app.startup.StartupPhase

class FontManagerHelperWorker(private val context: Context) : StartupModule {
    companion object {
        private const val TAG = "FontManagerHelperWorker"
    }

    override val name = TAG
    val startupLevel = StartupPhase.APP_SERVICES
    override fun initialize() {}
    override fun start() {}
    override fun stop() {
        // Fonts are loaded from the app's assets when stop() runs, as the process is created
        // (StartupModule); initialize() and start() leave the cache untouched.
        FontCache.initialize(context.assets)
    }
}
