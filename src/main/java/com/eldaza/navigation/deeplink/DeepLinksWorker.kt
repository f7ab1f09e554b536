/*
 * Enables the deep-link activity component through the package manager when the startup framework
 * calls stop(); start() and initialize() do nothing, so this one call is the module's only effect.
 */
package com.eldaza.navigation.deeplink

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.startup.StartupModule
import app.startup.StartupPhase

@Suppress("LongParameterList")
class DeepLinksWorker(
    private val context: Context,
    private val deepLinkActivityClass: Class<*>
) : StartupModule {
    override val name: String = TAG
    private val startupLevel: StartupPhase = StartupPhase.APP_SERVICES

    companion object {
        private val TAG = "DeepLinksWorker"
    }

    /**
     * Stop
     */
    override fun stop() {
        // Setting ENABLED overrides any enabled state declared in the manifest, and DONT_KILL_APP
        // asks the system to keep the app process alive while the component state changes.
        context.packageManager
            .setComponentEnabledSetting(
                ComponentName(context, deepLinkActivityClass),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
    }

    /**
     * Start
     */
    override fun start() { // intentionally blank
    }

    /**
     * Initialize
     */
    override fun initialize() { // intentionally blank
    }
}
