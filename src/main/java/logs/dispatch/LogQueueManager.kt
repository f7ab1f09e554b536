/*
 * Batches log events and times their dispatch with a small state machine. enqueueLogEvent moves
 * the context out of idle, which starts a periodic TimerScheduler task; each tick re-enters the
 * send state and, when connectivity is confirmed, schedules a one-shot cancel task. If the state
 * is still CancelTimerState when that task fires, it stops both tasks, sends queued logs and
 * purges expired ones. onNext toggles two flags that the send state reads, and subclasses supply
 * persistence, sending, connectivity checks and expiry.
 */
package logs.dispatch

import app.logging.error.InternalError
import app.logging.event.LogEvent
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.Observer
import app.timer.TimerScheduler
import logging.db.mapping.LogEventDbModel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A zero delay makes the first send tick run as soon as the periodic timer is scheduled.
 */
private const val CLEAR_QUEUE_DELAY = 0L

/** Queues log events and drives the timers that send them. */
abstract class LogQueueManager(
    /** The maximum amount of logs that can be sent in one shot */
    val maxEventsToSend: Long = DEFAULT_MAX_EVENTS_TO_SEND,
    /** Rate in milliseconds to send the logs. */
    private val sendIntervalInMilliseconds: Long = DEFAULT_SEND_INTERVAL_IN_MILLIS,
    private val internalErrorObserver: Observer<InternalError>,
    private val maxAgeInMillisToCacheNonDispatchedLogs: Long = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS,
    private val delayCancelQueueTimerInMillis: Long = DELAY_CANCEL_QUEUE_TIMER_IN_MILLIS
) : Observer<NetworkConnectionState> {
    private var clearQueueTimerState: TimerScheduler? = null
    private var clearQueueTimerTask: ClearQueueTimerTask? = null
    private var cancelTimerTask: CancelTimerTask? = null
    /**
     * Both flags are read by timer tasks, which java.util.Timer runs on its own thread, and
     * written by onNext.
     */
    private val canClearQueue = AtomicBoolean(true)
    private val isConnected = AtomicBoolean(true)
    private val timerStartContext = TimerStateContext(IdleState())

    /**
     * Only the tasks are cancelled and cleared; clearQueueTimerState keeps its scheduler.
     */
    private fun cancelTimers() {
        clearQueueTimerTask?.let {
            it.cancel()
            clearQueueTimerTask = null
        }
        cancelTimerTask?.let {
            it.cancel()
            cancelTimerTask = null
        }
    }

    inner class ClearQueueTimerTask : TimerTask() {
        override fun run() {
            // Enters the send state directly so it runs on every tick.
            synchronized(timerStartContext) {
                timerStartContext.currentState = SendQueuedLogsState()
                timerStartContext.handleCurrentState()
            }
        }
    }

    inner class CancelTimerTask : TimerTask() {
        override fun run() {
            // This locks the same monitor as the @Synchronized context methods, so a state change
            // cannot interleave with this run.
            synchronized(timerStartContext) {
                // The task does nothing unless the context is in CancelTimerState when it fires.
                // For example, if the last tick's connectivity callback returned false, the state
                // stays SendQueuedLogsState and this run is skipped.
                timerStartContext.takeIf { state -> state.currentState is CancelTimerState }
                    ?.let {
                        cancelTimers()
                        sendQueuedLogs()
                        removeExpiredLogs(
                            TIME_IN_MILLIS_TO_CHECK_FOR_NON_DISPATCHED_LOGS,
                            maxAgeInMillisToCacheNonDispatchedLogs
                        )
                    }
            }
        }
    }

    data class TimerStateContext(var currentState: TimerState) {
        @Synchronized
        fun handleCurrentState() {
            currentState.handle(this)
        }

        /**
         * Reentrant locking lets a handle call made from here call back into transitionTo on the
         * same thread.
         */
        @Synchronized
        fun transitionTo(nextState: TimerState) {
            // States are compared by class name, so moving to a new instance of the current class
            // does nothing. handle runs before the assignment, so it sees the outgoing state, and
            // any transition it starts is overwritten here. For example, from IdleState,
            // StartTimerState.handle moves to SendQueuedLogsState, and this call then sets
            // StartTimerState.
            if (currentState != nextState && currentState::class.java.simpleName != nextState::class.java.simpleName) {
                nextState.handle(this)
                currentState = nextState
            }
        }
    }

    interface TimerState {
        fun handle(timerStateContext: TimerStateContext)
    }

    inner class IdleState : TimerState {
        override fun handle(timerStateContext: TimerStateContext) {
        }
    }

    inner class StartTimerState : TimerState {
        override fun handle(timerStateContext: TimerStateContext) {
            // Scheduling happens only when coming from idle or cancel. The scheduler and its send
            // task are created together, and only while no scheduler exists.
            if ((timerStateContext.currentState is IdleState) || (timerStateContext.currentState is CancelTimerState)) {
                if (clearQueueTimerState == null) {
                    clearQueueTimerState = TimerScheduler(Timer(), internalErrorObserver)
                    clearQueueTimerTask = ClearQueueTimerTask()
                }

                clearQueueTimerState?.schedulePeriodic(
                    task = clearQueueTimerTask!!,
                    delayMs = CLEAR_QUEUE_DELAY,
                    intervalMs = sendIntervalInMilliseconds,
                    errorLogMessage = "Caught when executing the data manager's timer."
                )
                if (clearQueueTimerState?.isScheduled() == true) {
                    timerStateContext.transitionTo(SendQueuedLogsState())
                }
            }
        }
    }

    inner class SendQueuedLogsState : TimerState {
        override fun handle(timerStateContext: TimerStateContext) {
            // From IdleState this does nothing. Otherwise the local flags are checked first, and
            // the checkConnectivity callback decides whether to move to CancelTimerState.
            when (timerStateContext.currentState) {
                is StartTimerState, is SendQueuedLogsState -> {
                    if (isConnected.get() && canClearQueue.get()) {
                        checkConnectivity { isConnected ->
                            if (isConnected) timerStateContext.transitionTo(CancelTimerState())
                        }
                    }
                }
            }
        }
    }

    inner class CancelTimerState : TimerState {
        override fun handle(timerStateContext: TimerStateContext) {
            when (timerStateContext.currentState) {
                is StartTimerState, is SendQueuedLogsState -> {
                    // One CancelTimerTask instance is reused across calls and created only when
                    // none is held.
                    cancelTimerTask = cancelTimerTask ?: CancelTimerTask()
                    clearQueueTimerState?.scheduleOnce(
                        task = cancelTimerTask!!,
                        delayMs = delayCancelQueueTimerInMillis,
                        errorLogMessage = "Caught when executing the cancel timer state."
                    )
                }
            }
        }
    }

    abstract fun persistLogEvent(logEventData: LogEventDbModel)

    abstract fun sendQueuedLogs()

    abstract fun handleEvent(logEvent: LogEvent)

    abstract fun checkConnectivity(callback: (Boolean) -> Unit)

    /**
     * Removes logs that have not been sent and are older than [maxAgeInMillis].
     */
    abstract fun removeExpiredLogs(checkAfterThisMany: Long, maxAgeInMillis: Long)

    /**
     * Starts the send timer if needed and persists the log event so it can be dispatched.
     *
     * @param logEventData The log data model to be queued to be sent to backend
     */
    fun enqueueLogEvent(logEventData: LogEventDbModel) {
        // Once the context is in StartTimerState this transition does nothing, so only events
        // arriving in the idle or cancel state schedule the timer.
        timerStartContext.transitionTo(StartTimerState())
        persistLogEvent(logEventData)
    }

    override fun onNext(data: NetworkConnectionState) {
        when (data) {
            // Any known state, connected or not, sets both flags, letting the next tick run the
            // connectivity check.
            NetworkConnectionState.Connected, NetworkConnectionState.Disconnected -> {
                canClearQueue.set(true)
                isConnected.set(true)
            }
            // Unknown clears both flags, so later ticks skip the connectivity check. The
            // transition schedules the cancel task only if the context was in the start or send
            // state.
            NetworkConnectionState.Unknown -> {
                canClearQueue.set(false)
                isConnected.set(false)
                canClearQueue.set(false)
                timerStartContext.transitionTo(CancelTimerState())
            }
        }
    }
}
