package app.log.timer

import java.util.TimerTask

/**
 * A facade that adds state information to [java.util.TimerTask].
 */
internal class TimerTaskWrapper(private var timerTask: TimerTask?): TimerTask() {

    private var noOperationTimerStateListener = NoOpTimerStateListener()

    private var timerStateListener: TimerStateListener = noOperationTimerStateListener

    /**
     * Sets the timer state listener.
     * @param listener - the listener.
     */
    fun setTimerStateListener(listener: TimerStateListener?) {
        // A null listener resets to the no-op one rather than being stored.
        timerStateListener = listener ?: noOperationTimerStateListener
    }

    /**
     * Clears all listeners and releases the task.
     */
    fun clearListeners() {
        timerStateListener = noOperationTimerStateListener
        timerTask = null
    }

    /**
     * Overrides the [TimerTask.cancel] method.
     * It clears all listeners, releases the wrapped task and cancels this task.
     * @return true if the task was scheduled for one-time execution and
     *           it has not yet run; false otherwise.
     */
    override fun cancel(): Boolean {
        // Detaches the listener first, so later state changes no longer reach it.
        clearListeners()
        timerTask?.cancel()
        return super.cancel()
    }

    /**
     * Overrides the [TimerTask.run] method.
     * Provides state information to the timer state listener.
     * Calls the timerTask.run method.
     */
    override fun run() {
        // Executing is reported before the wrapped task runs and Executed after it. If the task
        // throws, Executed is not reported.
        timerStateListener.onTimerStateChanged(TimerState.Executing)
        timerTask?.run()
        timerStateListener.onTimerStateChanged(TimerState.Executed)
    }
}
