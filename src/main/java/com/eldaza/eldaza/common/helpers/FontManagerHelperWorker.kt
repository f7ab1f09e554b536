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
    override fun initialize() {
        // The font cache is loaded from the app's assets as the process is created, before any
        // view that reads it (WFTextInputEditText reads it without a null check) is inflated.
        FontCache.initialize(context.assets)
    }
    override fun start() {}
    override fun stop() {}
}
