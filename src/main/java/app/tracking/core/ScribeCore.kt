/*
 * Process-wide holder for the Scribe setup: a replaceable logger, watchdog and queue observer, the
 * shared transaction id mapper and the network manager. init must run first, because
 * getNetworkManager throws until it has. init builds a ScribeSender and starts the watchdog if
 * events are already queued.
 */
package app.tracking.core

import app.scribe.network.ScribeSender
import app.tracking2.ScribeSdk
import app.core.scribe.sdk.context.AndroidContextProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.logging.Level
import scribe.event.ScribeEvent

object ScribeCore {

    interface ScribeLogger {
        fun log(level: Level, msg: String)
    }

    interface ScribeWatchdog {
        val isNetworkConnected: Boolean
        fun start()
        fun stop()
    }

    interface QueueObserver {
        fun accept(event: ScribeEvent): Boolean
    }

    /**
     * Gives Scribe the application context; set by the app's Scribe settings before init.
     */
    var contextProvider: AndroidContextProvider? = null
    var queueObserver: QueueObserver? = null
    var logger: ScribeLogger = ConsoleScribeLogger()

    /**
     * The default watchdog always reports the network as connected.
     */
    var watchdog: ScribeWatchdog = ConnectedWatchdog()

    internal val transactionIdMapper: TransactionIdMapper = InMemoryTransactionIdMapper()
    private var scribeNetworkManager: AbstractScribeNetworkManager? = null
    var customAdapters: List<ScribeConfig.AdapterInfo<out ScribeEvent>> = listOf()
        private set

    @JvmOverloads
    fun init(scribeConfig: ScribeConfig, networkScheduler: Scheduler = Schedulers.io()) {
        // Each call replaces any earlier manager.
        this.scribeNetworkManager = ScribeSender(scribeConfig, networkScheduler)
        // The config must be a ScribeSdk; any other ScribeConfig fails here with a
        // ClassCastException.
        customAdapters = (scribeConfig as ScribeSdk).customAdapters
        if (hasPendingEvents()) {
            watchdog.start()
        }
    }

    fun hasPendingEvents(): Boolean {
        // Loads at most one event just to test for emptiness; gives false before init.
        return scribeNetworkManager?.eventQueue?.loadEvents(1)?.isEmpty()?.not() ?: false
    }

    /**
     * This is the mapper's live map, not a copy.
     */
    val transactionIdMap get() = transactionIdMapper.getTransactionIdMap()

    fun getNetworkManager(): AbstractScribeNetworkManager {
        return scribeNetworkManager ?: throw IllegalStateException("Need to call init() first")
    }
}
