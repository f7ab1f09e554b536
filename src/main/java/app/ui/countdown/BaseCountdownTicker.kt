package app.ui.countdown

import android.os.Handler
import android.text.format.DateUtils
import app.timer2.TimerBackend
import java.util.Timer
import java.util.TimerTask

/**
 * Utility class that handles ticking per a second for countdown text.
 */
abstract class BaseCountdownTicker : CountdownTicker {
    private var timer: Timer? = null
    /**
     * Handler() binds to the creating thread's Looper, so create the ticker on the UI thread.
     */
    private val handler = Handler()

    /**
     * Refreshes the text of every tracked data model; posted through [handler] to run in the UI thread.
     */
    private val updateTime = Runnable {
        val now = System.currentTimeMillis()

        dataModels.forEach { updateCountdownText(it, now) }
    }
    private val dataModels = mutableListOf<TimerBackend>()

    /**
     * Tracks timer data model by start ticking.
     */
    override fun track(countdownObject: TimerBackend) {
        dataModels += countdownObject
        updateCountdownText(countdownObject, System.currentTimeMillis())
        // Only the first tracked timer starts the Timer; later ones join the running tick.
        if (dataModels.size == 1) {
            val t = Timer()
            // Delay 0 and period 1000 ms, so the first tick is posted at once, then every second.
            t.schedule(CountdownTask(), 0, 1000)
            timer = t
        }
    }

    /**
     * Stops ticking.
     */
    override fun stop() {
        timer?.cancel()
        timer = null

        // Drops queued updateTime posts, so no refresh runs after stop.
        handler.removeCallbacks(updateTime)
    }

    /**
     * Stops ticking and clears data models.
     */
    override fun clear() {
        if (timer != null) {
            stop()
        }
        // With the list empty, a later resume starts nothing.
        dataModels.clear()
    }

    /**
     * Starts ticking only if there's any timer to track.
     */
    override fun resume() {
        if (dataModels.isNotEmpty()) {
            timer?.cancel()
            val t = Timer()
            t.schedule(CountdownTask(), 0, 1000)
            timer = t
        }
    }

    /**
     * Refresh the text in a data model.
     */
    internal abstract fun updateCountdownText(countdownObject: TimerBackend, time: Long)

    /**
     * Utility class for ticking per a second to perform [updateTime] in the UI thread.
     */
    inner class CountdownTask : TimerTask() {

        override fun run() {
            // TimerTask runs off the UI thread, so the refresh is posted to handler.
            handler.post(updateTime)
        }
    }

    companion object {

        internal const val MINUTES: Long = DateUtils.MINUTE_IN_MILLIS
        internal const val HOURS: Long = DateUtils.HOUR_IN_MILLIS
        /**
         * Derived from a minute: 60,000 / 60 = 1,000 ms.
         */
        internal const val SECOND = MINUTES / 60L

        internal const val ENDS_IN_FORMAT = "%02d:%02d:%02d"
    }
}
