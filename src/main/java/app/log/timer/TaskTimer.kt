package app.log.timer

import app.log.error.ErrorLogEntry
import app.logging.context.ContextualInfo
import app.logging.error.ErrorContext
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

/**
 * A facade that adds state information to [java.util.Timer].
 */
internal class TaskTimer(private var timer: Timer?,
                         private var internalErrorObserver: Observer<InternalError>)
    : TimerStateListener{

    private var timerTask: TimerTaskWrapper? = null
    private val timerContextualInfo = ContextualInfo(ErrorContext.Timer)
    private var noOperationTimerStateListener = NoOpTimerStateListener()
    private var timerStateListener: TimerStateListener = noOperationTimerStateListener
    val timerState = AtomicReference(TimerState.NotScheduled)

    /**
     * Handles the timer state changes.
     * @param timerState The current timer state
     */
    override fun onTimerStateChanged(timerState: TimerState) {
        // Task run states pass through the same Canceling and Canceled rules as any other change.
        setTimerState(timerState)
    }

    /**
     * Cancels the task timer [TimerTask]. Notifies all listeners and releases the task.
     */
    fun cancelTimer() {
        // Cancels at most once per cycle: never while Canceling and never once Canceled.
        if (TimerState.Canceling != timerState.get() && !isCanceled()) {
            setTimerState(TimerState.Canceling)
            timer?.cancel()
            timerTask?.cancel()
            setTimerState(TimerState.Canceled)
            // reset writes NotScheduled directly, because setTimerState refuses every change once
            // the state is Canceled.
            reset()
        }
    }

    /**
     * Provides a state status.
     * @return true if canceled.
     */
    fun isCanceled(): Boolean {
        return TimerState.Canceled == timerState.get()
    }

    /**
     * Provides a state status.
     * @return true if has not been scheduled.
     */
    fun isNotScheduled(): Boolean {
        return TimerState.NotScheduled == timerState.get()
    }

    /**
     * Schedules the task for repeated execution.
     * @param task [TimerTask] the timer task to schedule.
     * @param delay [Long] the time to wait before the first task execution.
     * @param period [Long] the time between executions after the initial delay.
     * @param errorLogMessage a customizable message that is sent to the internal error observer in case of error.
     */
    fun schedule(task: TimerTaskWrapper,
                 delay: Long,
                 period: Long,
                 errorLogMessage: String) {
        // Only schedules from NotScheduled; in any other state this call does nothing.
        if (TimerState.NotScheduled == timerState.get()) {
            setTimerState(TimerState.Scheduling)
            timer?.also {
                timerTask = task
                try {
                    // Attached before scheduling, so a run that starts right away still reports
                    // Executing.
                    task.setTimerStateListener(this)
                    // java.util.Timer throws IllegalStateException if the task or timer was
                    // already scheduled or cancelled. A negative delay or a period of zero or less
                    // throws IllegalArgumentException, which is not caught here.
                    it.schedule(task, delay, period)
                    setTimerState(TimerState.Scheduled)
                } catch (illEx: IllegalStateException) {
                    task.setTimerStateListener(null)
                    setTimerState(
                        TimerState.AlreadyScheduledOrCanceled
                    )
                    // timerState prints its current value. For example, "msg\n
                    // timerState=AlreadyScheduledOrCanceled\n <exception message>".
                    val message = errorLogMessage + NEW_LINE + TIMER_STATE + timerState + NEW_LINE + illEx.message
                    internalErrorObserver.onNext(
                        ErrorLogEntry(timerContextualInfo, message, throwable = illEx))
                }
            }
        }
    }

    /**
     * Sets the observer to be called in case of internal error.
     * @param internalErrorObserver the observer to be called in case of internal error.
     */
    internal fun setInternalErrorObserver(internalErrorObserver: Observer<InternalError>) {
        this.internalErrorObserver = internalErrorObserver
    }

    /**
     * Provides a state status.
     * @return true if finished.
     */
    fun isFinishedOrCanceled(): Boolean {
        return TimerState.Executed == timerState.get() ||
                isCanceled() ||
                TimerState.AlreadyScheduledOrCanceled == timerState.get()
    }

    /**
     * Finishes the task timer execution and releases the timer and task.
     */
    fun reset() {
        // purge drops cancelled tasks from the timer queue before the timer is released.
        timer?.purge()
        timer = null
        timerTask?.clearListeners()
        timerTask?.setTimerStateListener(null)
        timerTask = null
        timerState.set(TimerState.NotScheduled)
    }

    /**
     * Sets the current timer state and notifies listeners of the change.
     * @param newState [TimerState] the timer state to set
     */
    fun setTimerState(newState: TimerState) {
        // While Canceling, only Canceled is accepted. Once Canceled, nothing is accepted until
        // reset sets the state directly.
        while (true) {
            val current = timerState.get()
            if ((TimerState.Canceling == current && newState != TimerState.Canceled) ||
                TimerState.Canceled == current
            ) {
                return
            }
            if (timerState.compareAndSet(current, newState)) {
                timerStateListener.onTimerStateChanged(newState)
                return
            }
        }
    }

    companion object {
        /**
         * The trailing space indents each following line by one character.
         */
        private const val NEW_LINE = "\n "
        private const val TIMER_STATE = "timerState="
    }
}
