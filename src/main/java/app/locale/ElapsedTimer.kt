package app.locale

/**
 * Allows for timing multiple functions and getting the [getElapsedTime]; this class is NOT THREAD SAFE currently
 *
 */
open class ElapsedTimer {
    /**
     * Before startTimer is called, getElapsedTime returns the full epoch milliseconds. It uses
     * wall-clock time, so clock changes skew results.
     */
    private var startTime = 0L
    /**
     * Get the current elapsed time since [startTimer] was called in milliseconds
     *
     * @return Get the current elapsed time in milliseconds
     */
    open fun getElapsedTime(): Long = (System.currentTimeMillis() - startTime)
    /**
     * Start/reset the internal timer
     */
    open fun startTimer() {
        startTime = System.currentTimeMillis()
    }
}
