package app.log.timer

/**
 * Default listener, so holders never store null; it ignores every state.
 */
internal class NoOpTimerStateListener: TimerStateListener {

    /**
     * Not applicable.
     * @param timerState the new timer state
     */
    override fun onTimerStateChanged(timerState: TimerState) {
        // Not applicable.
    }
}
