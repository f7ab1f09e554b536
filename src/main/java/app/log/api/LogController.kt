package app.log.api

import d.a.x2.registry.ServiceRegistry
import app.log.entry.EntryPoint
import app.log.entry.ErrorLogType
import app.log.entry.LogEventFactory
import app.log.entry.LogLevel2 as LogSeverity
import app.log.timer.TaskTimer
import app.log.timer.TimerState
import app.log.timer.TimerTaskWrapper
import app.log.error.ErrorLogEntry
import app.analytics.events.LogDispatcher
import d.a.x2.registry.impl.ServiceRegistryImpl
import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import app.logging.error.InternalError
import app.logging.event.LogEvent
import app.logging.event.LogLevel
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.EmptyObservable
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observable
import d.a.x2.a.observable.ObservableSubject
import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState
import d.a.x2.a.receiver.DataReceiver
import java.util.Timer
import java.util.TimerTask
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The class is itself the builder: the public logging and configuration calls return this so they
 * can be chained. logServiceDispatcher and filterChainManager are built from the constructor's
 * observer; logServiceDispatcher later receives replacements through setInternalErrorObserver.
 */
open class LogController(providersCache: ServiceRegistry, internalErrorObserver: Observer<InternalError>, networkConnectionObservable: Observable<NetworkConnectionState>, privacyConsentObservable: Observable<PrivacyConsentState>) : ConfigurableLogBuilder {
    /**
     * Replaced by setInternalErrorObserver and set to a NoOpObserver by shutdown; the error paths
     * read the current value at the moment they report.
     */
    private var internalErrorObserver: Observer<InternalError>
    var networkConnectionObservable: Observable<NetworkConnectionState>
        private set
    var privacyConsentObservable: Observable<PrivacyConsentState>
        private set

    private val sourceContextualInfo = ContextualInfo(ErrorContext.SourceInfo)
    /**
     * Unbounded and non-blocking: log calls from any thread add to the tail, and the dispatcher
     * loop is the only code that polls it; shutdown clears it.
     */
    private val logDataQueue: ConcurrentLinkedQueue<QueueItem<*>>
    /**
     * Gate checked only by the public log* entry points; logEvent, logWithSeverity, logAttribute,
     * logWithoutContext and enqueueLogData do not read it, so calling them directly still enqueues
     * while logging is disabled.
     */
    private var isLoggingEnabled = true

    /**
     * Receives the resolved receivers and the event for each dequeued item; setEnabled keeps its
     * dispatch flag in step with isLoggingEnabled.
     */
    private val logServiceDispatcher: LogDispatcher = LogDispatcher(internalErrorObserver)
    /**
     * Holds the DataReceivers registered through withConsumer; its findServicesFor is the lookup
     * used whenever providersCache has no usable entry.
     */
    private val filterChainManager: ServiceRegistryImpl = ServiceRegistryImpl(internalErrorObserver)
    /**
     * Written by caller threads (start and stop), by the dispatcher thread (RUNNING, STOPPED) and
     * by the timer thread through markStopped, hence volatile; the dispatcher loop runs only while
     * it equals RUNNING.
     */
    @Volatile
    private var dispatcherThreadState = DispatcherState.NOT_STARTED

    /**
     * Set only in startDispatcherThread and cleared by stopDispatcherThread or a failed start;
     * ensureDispatcherRunning uses its isAlive to decide whether to restart.
     */
    private var dispatcherThread: Thread? = null
    /**
     * Identifies the current DispatcherRunnable; an older runnable still finishing compares itself
     * with this field before writing STOPPED, so it cannot overwrite the state of its replacement.
     */
    @Volatile
    private var dispatcherThreadRunnable: DispatcherRunnable? = null

    /**
     * Read once from LogConfig at construction and passed as the delay and the period of every
     * delayed stop task.
     */
    private val waitTimeBeforeExitingDelay = LogConfig.waitTimeBeforeExitingDelayMillis
    private val waitTimeBeforeExitingPeriod = LogConfig.waitTimeBeforeExitingPeriodMillis
    private val logDataFactory: LogEventFactory = LogEventFactory()
    /**
     * The timer and its task are both null when no delayed stop is pending; the dispatcher loop
     * checks timerTask for null so it does not schedule a new stop on every idle iteration.
     */
    private var timer: TaskTimer?
    private var timerTask: TimerTaskWrapper? = null
    /**
     * Maps a context to previously resolved receivers; every access in this class goes through
     * providersCacheLock, and its own errors are reported through internalCacheObservable.
     */
    private val providersCache: ServiceRegistry
    /**
     * Starts true and is set to false by internalCacheErrorObserver; no code here sets it back, so
     * after the first cache error every lookup goes straight to filterChainManager and shutdown
     * skips clearing the cache.
     */
    var isCachingEnabled: AtomicBoolean
        private set
    /**
     * Subject handed to providersCache through subscribeToErrors; it is built on
     * cacheObservableExecutor and is replaced by an EmptyObservable in shutdown.
     */
    private var internalCacheObservable: Observable<InternalError>
    /**
     * Subscribed alongside the current error observer, so an InternalError raised by the cache
     * both reaches internalErrorObserver and disables caching.
     */
    private val internalCacheErrorObserver = object : Observer<InternalError> {
        override fun onNext(data: InternalError) {
            this@LogController.isCachingEnabled.set(false)
        }
    }
    /**
     * Serialises reads, writes and clears of providersCache between the dispatcher thread and
     * caller threads.
     */
    private val providersCacheLock = Any()
    /**
     * Single thread backing internalCacheObservable; shut down in shutdown after the subject has
     * been replaced.
     */
    private val cacheObservableExecutor: ExecutorService

    /**
     * Order matters: the queue, isCachingEnabled and internalCacheObservable must exist before
     * setInternalErrorObserver runs, because that call subscribes observers to the subject and
     * hands it to providersCache. On this first call the previous and new observers are the same
     * object, so nothing is unsubscribed.
     */
    init {
        this.providersCache = providersCache
        this.internalErrorObserver = internalErrorObserver
        this.networkConnectionObservable = networkConnectionObservable
        this.privacyConsentObservable = privacyConsentObservable
        logDataQueue = ConcurrentLinkedQueue<QueueItem<*>>()
        isCachingEnabled = AtomicBoolean(true)
        var singleThreadExecutor = Executors.newSingleThreadExecutor()
        cacheObservableExecutor = singleThreadExecutor
        internalCacheObservable = ObservableSubject(singleThreadExecutor)
        timer = null
        // Dispatching and the local gate both start enabled; setEnabled keeps the two in step
        // afterwards.
        logServiceDispatcher.setDispatchEnabled(true)
        isLoggingEnabled = true
        setInternalErrorObserver(this.internalErrorObserver)
    }


    /**
     * Body of the dispatcher thread. It polls while the state is RUNNING, sends each item to the
     * receivers of its context, and arranges its own exit through DelayedStopTask when it finds
     * the queue empty.
     */
    inner class DispatcherRunnable : Runnable {

        override fun run() {
            // Set by the thread itself, so ensureDispatcherRunning sees STARTING from
            // startDispatcherThread until the new thread actually begins.
            dispatcherThreadState = DispatcherState.RUNNING
            // An empty poll returns null at once without blocking, so the loop keeps polling until
            // stopDispatcherThread or markStopped changes the state.
            while (dispatcherThreadState == DispatcherState.RUNNING) {
                val queueItem = logDataQueue.poll()
                queueItem?.let {
                    // Items whose context resolves to no receivers are dropped once polled.
                    val filterServices = getCachedProviders(it.contextualInfo)
                    if (!filterServices.isEmpty()) {
                        val logEventData: LogEvent = it.logEventData
                        logServiceDispatcher.dispatch(filterServices, logEventData)
                    }
                }
                // After scheduling, timerTask is non-null, so later idle iterations skip this
                // until cancelTimers clears it.
                if (timerTask == null && logDataQueue.isEmpty()) {
                    scheduleDelayedStop()
                }
            }
            // Once stopDispatcherThread has cleared or replaced dispatcherThreadRunnable, this
            // runnable is stale and leaves the state alone, since a new dispatcher may already
            // have set STARTING or RUNNING.
            if (dispatcherThreadRunnable === this) dispatcherThreadState = DispatcherState.STOPPED
        }

        /**
         * Runs on the timer thread under the LogController monitor, the same lock the synchronized
         * ensureDispatcherRunning holds, so a restart and a delayed stop cannot interleave.
         */
        inner class DelayedStopTask : TimerTask() {
            override fun run() {
                synchronized(this@LogController) {
                    // Example: the dispatcher drained its last item and scheduled this task; if
                    // nothing new arrived by the time it fires, the timers are cancelled and the
                    // state becomes STOPPED, which ends the loop on its next check.
                    if (logDataQueue.isEmpty()) {
                        cancelTimers()
                        markStopped()
                    } else if (DispatcherState.RELEASED_RESOURCES != dispatcherThreadState) {
                        scheduleDelayedStop()
                    }
                }
            }
        }

        /**
         * Reads and clears the outer fields, so it cancels whichever timer is current, not only
         * one this runnable created; afterwards timerTask is null and the loop may schedule again.
         */
        fun cancelTimers() {
            val taskWrapper = this@LogController.timerTask
            if (taskWrapper != null) {
                taskWrapper.cancel()
                this@LogController.timerTask = null
            }
            val taskTimer = this@LogController.timer
            if (taskTimer != null) {
                taskTimer.cancelTimer()
                this@LogController.timer = null
            }
        }

        // Schedules a task that stops the dispatcher once the queue has stayed empty.
        fun scheduleDelayedStop() {
            // Outside RUNNING, for example during STARTING or after a stop, nothing is scheduled.
            if (dispatcherThreadState == DispatcherState.RUNNING) {
                // With no timer held, its state is unset, so a new timer is created.
                val notScheduledOrUnset = setOf(TimerState.NotScheduled, null).contains(this@LogController.timer?.timerState?.get())
                val notScheduledTimer = this@LogController.timer?.isNotScheduled() ?: false
                val timerFinishedOrCanceled = this@LogController.timer?.isFinishedOrCanceled() ?: false
                // A held timer that is still scheduled and not finished leaves all three flags
                // false, so no second stop task is created.
                if (notScheduledOrUnset || notScheduledTimer || timerFinishedOrCanceled) {
                    // Each scheduling builds a fresh TaskTimer around a new java.util.Timer
                    // instead of reusing the old one, and assigns timerTask before timer.
                    this@LogController.timerTask = TimerTaskWrapper(DelayedStopTask())
                    this@LogController.timer = TaskTimer(Timer(), internalErrorObserver)
                    this@LogController.timerTask?.let {
                        try {
                            // Scheduling failures are reported to internalErrorObserver and not
                            // rethrown, so the calling thread carries on.
                            this@LogController.timer?.schedule(it,
                                waitTimeBeforeExitingDelay,
                                waitTimeBeforeExitingPeriod, "Unable to start the delayed stop task.")
                        } catch (e: TypeCastException) {
                            val errorDetails = "Double check the timer task.: $e"
                            internalErrorObserver.onNext(ErrorLogEntry(sourceContextualInfo, errorDetails, null, e))
                        } catch (e: Exception) {
                            val errorDetails = "Double check the timer task.: $e"
                            internalErrorObserver.onNext(ErrorLogEntry(sourceContextualInfo, errorDetails, null, e))
                        }
                    }
                }
            }
        }
    }

    // Restarts the dispatcher thread unless it is alive and starting or running.
    @Synchronized
    fun ensureDispatcherRunning() {

        // A thread that never started or has finished counts as not alive, and so does a null
        // reference.
        val dispatcherThreadAlive = dispatcherThread?.isAlive ?: false
        val startingOrRunning = DispatcherState.RUNNING == dispatcherThreadState || DispatcherState.STARTING == dispatcherThreadState
        // Example: on the first log call the state is NOT_STARTED and there is no thread, so the
        // stop path only invokes its callback, which starts a thread; after a delayed stop the
        // state is STOPPED, so the old thread is joined for up to 200 ms before a new one starts.
        if (!dispatcherThreadAlive || (!startingOrRunning)) {
            stopDispatcherThread(200) { startDispatcherThread() }
        } else {
            if (!dispatcherThreadAlive && startingOrRunning) {
                startDispatcherThread()
            }
        }
    }

    /**
     * When reached through ensureDispatcherRunning the LogController monitor is held. If a thread
     * reference is still present, it only sets STARTING.
     */
    fun startDispatcherThread() {
        dispatcherThreadState = DispatcherState.STARTING
        if (dispatcherThread == null) {
            val runnable = DispatcherRunnable()
            dispatcherThreadRunnable = runnable
            val thread = Thread(runnable)
            dispatcherThread = thread
            if (dispatcherThread != null) {
                try {
                    // If start throws, both fields are cleared while the state stays STARTING; the
                    // next call finds no live thread and retries.
                    thread.start()
                } catch (e: IllegalThreadStateException) {
                    val logEntry = ErrorLogEntry(sourceContextualInfo, "Unable to start the background thread.", null, e)
                    internalErrorObserver.onNext(logEntry)
                    dispatcherThreadRunnable = null
                    dispatcherThread = null
                }
            }
        }
    }

    fun stopDispatcherThread(timeout: Long, callback: () -> Unit) {
        val dispatcherThreadRunnable = dispatcherThreadRunnable
        if (dispatcherThreadRunnable != null) {
            // STOPPED then RELEASED_RESOURCES ends the dispatcher loop and also stops a pending
            // DelayedStopTask from rescheduling; clearing dispatcherThreadRunnable makes the old
            // runnable skip its final STOPPED write.
            dispatcherThreadState = DispatcherState.STOPPED
            dispatcherThreadState = DispatcherState.RELEASED_RESOURCES
            dispatcherThreadRunnable.cancelTimers()
            this.dispatcherThreadRunnable = null
        }
        if (dispatcherThread != null) {
            dispatcherThread?.let {
                try {
                    // Waits at most timeout milliseconds; a negative timeout raises
                    // IllegalArgumentException and an interrupt raises InterruptedException, and
                    // both are reported instead of thrown.
                    it.join(timeout)
                } catch (e: java.lang.InterruptedException) {
                    val errorDetails = "Unable to stop the background thread.: $e"
                    internalErrorObserver.onNext(ErrorLogEntry(sourceContextualInfo, errorDetails))
                } catch (e: java.lang.IllegalArgumentException) {
                    val errorDetails = "Unable to stop the background thread.: $e"
                    internalErrorObserver.onNext(ErrorLogEntry(sourceContextualInfo, errorDetails))
                }
            }
            // Cleared even if the thread outlived the timeout, so startDispatcherThread will
            // create a new thread.
            dispatcherThread = null
        }
        // Runs whether the join finished, timed out or failed.
        callback.invoke()
    }

    /**
     * Used by DelayedStopTask; unlike stopDispatcherThread it leaves the thread and runnable
     * references in place and lets the loop end on its own.
     */
    fun markStopped() {
        dispatcherThreadState = DispatcherState.STOPPED
    }

    /**
     * NOT_STARTED holds only before the first start; RUNNING is set by the thread itself;
     * RELEASED_RESOURCES marks an explicit stop and blocks DelayedStopTask from rescheduling.
     */
    enum class DispatcherState {
        NOT_STARTED,
        STARTING,
        RUNNING,
        STOPPED,
        RELEASED_RESOURCES
    }

    fun shutdown() {
        // Disabling first makes the gated log* methods return early before the thread, timers,
        // dispatcher, receivers and queue are torn down.
        setEnabled(false)
        // Joins for up to 200 ms with an empty callback, so nothing restarts the thread here.
        stopDispatcherThread(200) {}
        timerTask?.clearListeners()
        timerTask = null
        timer?.reset()
        timer = null
        logServiceDispatcher.shutdown()
        filterChainManager.clearServices()
        logDataQueue.clear()
        // Skipped once a cache error has disabled caching.
        if (isCachingEnabled.get()) {
            synchronized(providersCacheLock) {
                try {
                    this@LogController.providersCache.clear()
                } catch (e: ConcurrentModificationException) {
                    val errorDetails = "The providers cache could not be cleared. $e"
                    val sourceContextualInfo = ContextualInfo(ErrorContext.SourceInfo)
                    val logEntry = ErrorLogEntry(sourceContextualInfo, errorDetails)
                    internalErrorObserver.onNext(logEntry)
                }
            }
        }
        // Detaches the caching switch and replaces the subject before its executor is shut down.
        internalCacheObservable.unsubscribe(internalCacheErrorObserver)
        internalCacheObservable = EmptyObservable()
        cacheObservableExecutor.shutdown()
        // From here on, internal errors from later calls go nowhere, and receivers added later get
        // empty observables.
        internalErrorObserver = NoOpObserver()
        networkConnectionObservable = EmptyObservable()
        privacyConsentObservable = EmptyObservable()
    }

    /**
     * Open for overriding; builds an error event of type ERROR through logEvent with the
     * LOG_CONTROLLER entry point.
     */
    open fun <ContextualInfoType> logError(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logEvent(EntryPoint.LOG_CONTROLLER, contextualInfo, LogLevel.ERROR, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    /**
     * The source identifier doubles as the named context used to look up receivers.
     */
    fun logErrorWithContext(sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logEvent(EntryPoint.LOG_CONTROLLER, ContextualInfo.Named(sourceIdentifier), LogLevel.ERROR, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    open fun <ContextualInfoType> logWhatATerribleFailure(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logEvent(EntryPoint.LOG_CONTROLLER, contextualInfo, LogLevel.WHAT_A_TERRIBLE_FAILURE, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    /**
     * Entry for ErrorLogData built elsewhere; uses the ERROR_LOG_CONSUMER entry point and lets the
     * data's own logLevel choose the event type.
     */
    fun <ContextualInfoType> logErrorData(contextualInfo: ContextualInfo<ContextualInfoType>?, errorLogData: ErrorLogData): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            errorLogData.run {
                // Example: with no context and a null error tag, the event is routed under
                // ContextualInfo.Named("none") while its source identifier stays null; a null
                // logLevel falls back to ERROR.
                val ci = contextualInfo ?: ContextualInfo.Named(getErrorTag() ?: "none")
                logEvent(EntryPoint.ERROR_LOG_CONSUMER, ci, logLevel ?: LogLevel.ERROR, getErrorTag(), getErrorMsg(), getThrowableCause(), getSlushData())
            }
        }
        return this
    }


    /**
     * Not gated by isLoggingEnabled; callers check it. It enqueues before ensuring the thread, so
     * a freshly started thread has an item to find.
     */
    fun <ContextualInfoType> logEvent(entryPoint: EntryPoint, contextualInfo: ContextualInfo<ContextualInfoType>, eventLevel: LogLevel, sourceIdentifier: String?, message: String?, throwable: Throwable?, attributes: Map<String, String>?) {
        // The four ordinary levels map to the matching LogSeverity through createLogEvent; ERROR
        // and WHAT_A_TERRIBLE_FAILURE go through createErrorLogEvent with the matching
        // ErrorLogType. As a when expression over an enum, it must cover every LogLevel value.
        val logEventData: LogEvent = when (eventLevel) {
            LogLevel.DEBUG -> logDataFactory.createLogEvent(entryPoint, contextualInfo, LogSeverity.DEBUG, sourceIdentifier, message, throwable, attributes)
            LogLevel.VERBOSE -> logDataFactory.createLogEvent(entryPoint, contextualInfo, LogSeverity.VERBOSE, sourceIdentifier, message, throwable, attributes)
            LogLevel.INFORMATION -> logDataFactory.createLogEvent(entryPoint, contextualInfo, LogSeverity.INFORMATION, sourceIdentifier, message, throwable, attributes)
            LogLevel.WARNING -> logDataFactory.createLogEvent(entryPoint, contextualInfo, LogSeverity.WARNING, sourceIdentifier, message, throwable, attributes)
            LogLevel.ERROR -> logDataFactory.createErrorLogEvent(entryPoint, contextualInfo, ErrorLogType.ERROR, sourceIdentifier, message, throwable, attributes)
            LogLevel.WHAT_A_TERRIBLE_FAILURE -> logDataFactory.createErrorLogEvent(entryPoint, contextualInfo, ErrorLogType.WHAT_A_TERRIBLE_FAILURE, sourceIdentifier, message, throwable, attributes)
        }
        enqueueLogData(contextualInfo, logEventData)
        ensureDispatcherRunning()
    }

    /**
     * Null becomes an EmptyObservable. Receivers already registered are updated here; receivers
     * added later get the stored value in withConsumer.
     */
    fun setNetworkConnectionObservable(observable: Observable<NetworkConnectionState>?): ConfigurableLogBuilder {
        this.networkConnectionObservable = observable ?: EmptyObservable<NetworkConnectionState>()
        for (receiver in filterChainManager.services) {
            receiver.setNetworkConnectionObservable(this.networkConnectionObservable)
        }
        return this
    }

    /**
     * Same handling as the network observable: null becomes empty, registered receivers are
     * updated, later ones are set in withConsumer.
     */
    fun setPrivacyConsentObservable(observable: Observable<PrivacyConsentState>?): ConfigurableLogBuilder {
        this.privacyConsentObservable = observable ?: EmptyObservable<PrivacyConsentState>()
        for (receiver in filterChainManager.services) {
            receiver.setPrivacyConsentObservable(this.privacyConsentObservable)
        }
        return this
    }

    /**
     * The overloads without a context go through logWithoutContext, which uses the source
     * identifier as a named context.
     */
    fun logInfo(sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithoutContext(LogSeverity.INFORMATION,
                sourceIdentifier, message, throwable, map)
        }
        return this
    }

    fun logDebug(sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithoutContext(LogSeverity.DEBUG, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    fun logWarning(sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithoutContext(LogSeverity.WARNING, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    fun logVerbose(sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithoutContext(LogSeverity.VERBOSE, sourceIdentifier, message, throwable, map)
        }
        return this
    }


    /**
     * The overloads with a context keep that context for receiver lookup and build a plain
     * LogEvent through logWithSeverity.
     */
    fun <ContextualInfoType> logInfo(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithSeverity(contextualInfo, LogSeverity.INFORMATION, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    fun <ContextualInfoType> logVerbose(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithSeverity(contextualInfo, LogSeverity.VERBOSE, sourceIdentifier, message, throwable, map)
        }
        return this
    }

    fun <ContextualInfoType> logDebug(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithSeverity(contextualInfo, LogSeverity.DEBUG, sourceIdentifier, message, throwable, map)
        }
        return this

    }

    fun <ContextualInfoType> logWarning(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logWithSeverity(contextualInfo, LogSeverity.WARNING, sourceIdentifier, message, throwable, map)
        }
        return this

    }

    /**
     * The typed attribute methods all enqueue a LogEvent.Attribute through logAttribute; only the
     * generic value type differs.
     */
    fun <ContextualInfoType> logBoolean(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: Boolean): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logAttribute(contextualInfo, key, value)
        }
        return this
    }


    fun <ContextualInfoType> logDouble(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: Double): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logAttribute(contextualInfo, key, value)
        }
        return this
    }

    fun <ContextualInfoType> logFloat(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: Float): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logAttribute(contextualInfo, key, value)
        }
        return this
    }

    fun <ContextualInfoType> logInt(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: Int): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logAttribute(contextualInfo, key, value)
        }
        return this
    }

    fun <ContextualInfoType> logString(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: String): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            logAttribute(contextualInfo, key, value)
        }
        return this
    }

    /**
     * The key serves both as the named context for routing and as the attribute key.
     */
    fun logKeyValue(key: kotlin.String, value: kotlin.String): ConfigurableLogBuilder {
        if (isLoggingEnabled) {
            val contextualInfo = ContextualInfo.Named(key)
            val logDataQueueEntry = LogEvent.Attribute(contextualInfo, key, value)
            enqueueLogData(contextualInfo, logDataQueueEntry)
            ensureDispatcherRunning()
        }
        return this
    }

    /**
     * The cache is cleared because lists cached before this call lack the new receiver. The
     * receiver then gets the current error observer and observables, which later setter calls keep
     * updating.
     */
    override fun withConsumer(dataReceiver: DataReceiver): ConfigurableLogBuilder {
        filterChainManager.addService(dataReceiver)
        clearProvidersCache()
        dataReceiver.setErrorObserver(internalErrorObserver)
        dataReceiver.setNetworkConnectionObservable(networkConnectionObservable)
        dataReceiver.setPrivacyConsentObservable(privacyConsentObservable)
        return this
    }

    /**
     * Reverse of withConsumer: removes the service, clears the cache so stale lists no longer hold
     * it, and detaches it with a no-op observer and empty observables.
     */
    fun prepareService(service: DataReceiver): ConfigurableLogBuilder {
        filterChainManager.removeService(service)
        clearProvidersCache()
        service.setErrorObserver(NoOpObserver())
        service.setNetworkConnectionObservable(EmptyObservable())
        service.setPrivacyConsentObservable(EmptyObservable())
        return this
    }

    /**
     * A ConcurrentModificationException from clear is reported, and the cache may then keep its
     * old entries.
     */
    private fun clearProvidersCache() {
        synchronized(providersCacheLock) {
            try {
                providersCache.clear()
            } catch (e: ConcurrentModificationException) {
                internalErrorObserver.onNext(ErrorLogEntry(sourceContextualInfo, "The providers cache could not be cleared. $e"))
            }
        }
    }

    /**
     * Updates the dispatcher before the local gate; both take the same value.
     */
    override fun setEnabled(isLoggingEnabled: Boolean): ConfigurableLogBuilder {
        logServiceDispatcher.setDispatchEnabled(isLoggingEnabled)
        this.isLoggingEnabled = isLoggingEnabled
        return this
    }

    /**
     * Null installs a NoOpObserver; the timer and logServiceDispatcher receive that resolved
     * observer.
     */
    fun setInternalErrorObserver(observer: Observer<InternalError>?) {
        val previousObserver = internalErrorObserver
        internalErrorObserver = observer ?: NoOpObserver()
        this.timer?.setInternalErrorObserver(internalErrorObserver)
        logServiceDispatcher.setInternalErrorObserver(internalErrorObserver)
        for (receiver in filterChainManager.services) {
            receiver.setErrorObserver(observer)
        }
        // Every call swaps the previous observer for the new one on internalCacheObservable and
        // hands it to providersCache again. Unsubscribing runs later on the observable's executor,
        // so an observer that stays is not unsubscribed.
        if (previousObserver != internalErrorObserver) {
            internalCacheObservable.unsubscribe(previousObserver)
        }
        internalCacheObservable.subscribe(internalErrorObserver)
        internalCacheObservable.subscribe(internalCacheErrorObserver)
        providersCache.subscribeToErrors(internalCacheObservable)
    }

    /**
     * Uses the source identifier as a named context, so such events are routed like those from
     * logErrorWithContext.
     */
    fun logWithoutContext(level: LogSeverity, sourceIdentifier: String, message: String?, throwable: Throwable?, attributes: Map<String, String>?) {
        logWithSeverity(ContextualInfo.Named(sourceIdentifier), level, sourceIdentifier, message, throwable, attributes)
    }


    /**
     * The LogBuilder overrides delegate to the matching log* method, which applies the
     * isLoggingEnabled gate, and return this.
     */
    override fun information(sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logInfo(sourceIdentifier, message, throwable, attributes)
        return this
    }

    override fun <ContextualInfoType> errorWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logError(contextualInfo, sourceIdentifier, message, throwable, attributes)
        return this
    }

    override fun <ContextualInfoType> warningWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logWarning(contextualInfo, sourceIdentifier, message, throwable, attributes)
        return this
    }

    override fun warning(sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logWarning(sourceIdentifier, message, throwable, attributes)

        return this
    }

    override fun debug(sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logDebug(sourceIdentifier, message, throwable, attributes)

        return this
    }

    override fun verbose(sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logVerbose(sourceIdentifier, message, throwable, attributes)

        return this
    }

    fun information(contextualInfo: ContextualInfo<out Any?>, sourceIdentifier: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): LogBuilder {
        logInfo(contextualInfo, sourceIdentifier, message, throwable, attributes)

        return this
    }

    /**
     * ErrorLogger entry; a null context is resolved in logErrorData from the error tag.
     */
    override fun log(contextualInfo: ContextualInfo<out Any?>?, errorLogData: ErrorLogData): ErrorLogger {
        logErrorData(contextualInfo, errorLogData)

        return this
    }

    /**
     * Always builds a plain event with the LOG_CONTROLLER entry point, unlike logEvent, which can
     * build error events; not gated by isLoggingEnabled.
     */
    fun <ContextualInfoType> logWithSeverity(contextualInfo: ContextualInfo<ContextualInfoType>, level: LogSeverity, sourceIdentifier: String?, message: String?, throwable: Throwable?, attributes: Map<String, String>?) {
        enqueueLogData(contextualInfo, logDataFactory.createLogEvent(EntryPoint.LOG_CONTROLLER, contextualInfo, level, sourceIdentifier, message, throwable, attributes))
        ensureDispatcherRunning()
    }

    /**
     * ValueType is bounded by Any, so the value cannot be null; not gated by isLoggingEnabled.
     */
    fun <ContextualInfoType, ValueType : Any> logAttribute(contextualInfo: ContextualInfo<ContextualInfoType>, key: kotlin.String, value: ValueType) {
        enqueueLogData(contextualInfo, LogEvent.Attribute(contextualInfo, key, value))
        ensureDispatcherRunning()
    }

    // Looks the providers up in the cache first and caches freshly resolved, non-empty results.
    fun <ContextualInfoType> getCachedProviders(contextualInfo: ContextualInfo<ContextualInfoType>): List<DataReceiver> {
        if (isCachingEnabled.get()) {
            synchronized(providersCacheLock) {
                try {
                    // Matches on the info carried by the context, so ContextualInfo objects with
                    // equal info share one cache entry.
                    val cachedInformation = providersCache.services.firstOrNull { contextualInfo.info == it.info }
                    if (cachedInformation != null) {
                        // A null result falls through to a fresh lookup in filterChainManager.
                        val dataReceivers = this@LogController.providersCache.findServicesFor(cachedInformation)
                        if (dataReceivers != null) {
                            return dataReceivers
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    val errorDetails = "The providers could not be retrieved from the cache. $e"
                    val sourceContextualInfo = ContextualInfo(ErrorContext.SourceInfo)
                    val logEntry = ErrorLogEntry(sourceContextualInfo, errorDetails)
                    internalErrorObserver.onNext(logEntry)
                }
            }
        }
        // Resolved outside providersCacheLock, so another thread may cache the same context in the
        // meantime.
        val dataReceivers = filterChainManager.findServicesFor(contextualInfo)
        // Empty results are never cached, so contexts without receivers are resolved again on
        // every call. withConsumer, prepareService and shutdown clear the cache.
        if (isCachingEnabled.get() && !dataReceivers.isEmpty()) {
            synchronized(providersCacheLock) {
                try {
                    // Unchecked cast, because the cache is typed on ContextualInfo<Any>.
                    this@LogController.providersCache.putServices(contextualInfo as ContextualInfo<Any>, dataReceivers)
                } catch (e: ConcurrentModificationException) {
                    val errorDetails = "The providers could not be added to the cache. $e"
                    val sourceContextualInfo = ContextualInfo(ErrorContext.SourceInfo)
                    val logEntry = ErrorLogEntry(sourceContextualInfo, errorDetails)
                    internalErrorObserver.onNext(logEntry)
                }
            }
        }
        return dataReceivers
    }

    /**
     * Pairing the event with its context is what lets the dispatcher resolve receivers later; no
     * gate or size limit applies here.
     */
    fun <ContextualInfoType> enqueueLogData(contextualInfo: ContextualInfo<ContextualInfoType>, logEventData: LogEvent) {
        logDataQueue.add(QueueItem(contextualInfo, logEventData))
    }

    /**
     * Being a data class, items compare by their context and event values.
     */
    data class QueueItem<ContextualInfoType>(val contextualInfo: ContextualInfo<ContextualInfoType>, val logEventData: LogEvent)
}
