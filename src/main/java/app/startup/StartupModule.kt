package app.startup

import androidx.lifecycle.DefaultLifecycleObserver as h

/**
 * Represents a component that starts up in the application.
 */
interface StartupModule: h {
    /**
     * A human readable identifier of the module
     */
    val name: String

    /**
     * Initializes the module.
     */
    fun initialize()

    /**
     * There are no default bodies, so every module must implement start and stop itself.
     */
    fun start()

    fun stop()
}
