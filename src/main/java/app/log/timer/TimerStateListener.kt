package app.log.timer

/**
 * TaskTimer implements this to copy task run states into its own state.
 */
internal interface TimerStateListener {

    /**
     * Callback to receive the timer state changes.
     * @param timerState the new timer state
     */
    fun onTimerStateChanged(timerState: TimerState)
}
