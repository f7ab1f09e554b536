package app.startup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Represents a component that starts up in the application.
 */
interface StartupModule: DefaultLifecycleObserver {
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

    /**
     * The process lifecycle runs the module, as its modules' bodies read: each sets itself up in
     * stop() when the process is created, start() runs as the app comes to the foreground and
     * initialize() as it goes to the background.
     */
    override fun onCreate(owner: LifecycleOwner) {
        stop()
    }

    override fun onStart(owner: LifecycleOwner) {
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        initialize()
    }
}
