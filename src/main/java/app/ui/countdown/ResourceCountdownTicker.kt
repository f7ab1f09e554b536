package app.ui.countdown

import android.content.res.Resources
import android.os.Handler
import android.text.format.DateUtils
import app.R
import app.timer2.TimerBackend
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Utility class that handles ticking per a second for countdown text. Keeps state of each timer data (tracking) and updates labels every second.
 * This class uses resources to get strings to format countdown.
 */
open class ResourceCountdownTicker(private val resources: Resources) : CountdownTicker {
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

    private val endsInTextRes: Int = R.string.domain_ends_in
    private val endsTextRes: Int = R.string.domain_ends

    /**
     * Tracks timer data model by start ticking.
     */
    override fun track(countdownObject: TimerBackend) {
        dataModels += countdownObject
        updateCountdownText(countdownObject, System.currentTimeMillis())
        if (dataModels.size == 1) {
            val t = Timer()
            // Only the first tracked item starts the one-second timer.
            t.schedule(ResourceCountdownTask(), 0, 1000)
            timer = t
        }
    }

    /**
     * Stops ticking.
     */
    override fun stop() {
        timer?.cancel()
        timer = null

        // Drops queued refreshes, so none run after stop.
        handler.removeCallbacks(updateTime)
    }

    /**
     * Stops ticking and clears data models.
     */
    override fun clear() {
        if (timer != null) {
            stop()
        }
        dataModels.clear()
    }

    /**
     * Starts ticking only if there's any timer to track.
     */
    override fun resume() {
        if (dataModels.isNotEmpty()) {
            timer?.cancel()
            val t = Timer()
            t.schedule(ResourceCountdownTask(), 0, 1000)
            timer = t
        }
    }

    /**
     * Refresh the text in a data model.
     */
    internal open fun updateCountdownText(countdownObject: TimerBackend, time: Long) {
        // elapsed is used as an end time in epoch milliseconds, compared with currentTimeMillis.
        val timeLeft = countdownObject.getElapsed() - time

        // Once the end time has passed, the label keeps its last text instead of going negative.
        if (timeLeft < 0) return

        // Whole days, rounded down: 2 days 5 hours gives 2.
        val days = TimeUnit.MILLISECONDS.toDays(timeLeft).toInt()
        // Thirty days or more falls to the else branch and gives an empty label.
        val text = when {
            days == 0 -> {
                // Under a day, 5,025,000 ms left shows the ends-in text with 01:23:45.
                resources.getString(endsInTextRes) + ' ' +
                        String.format(Locale.getDefault(), ENDS_IN_FORMAT,
                                timeLeft / HOURS,
                                timeLeft / MINUTES % 60,
                                timeLeft / SECOND % 60)
            }
            days in 1..2 -> {
                // Hours are counted after the whole days: 1 day 2 h 3 min 4 s shows the day text
                // with 02:03:04.
                resources.getString(endsInTextRes).toString() + ' ' + resources
                        .getQuantityString(R.plurals.domain_days, days, days) + ' ' +
                        String.format(Locale.getDefault(), ENDS_IN_FORMAT,
                                (timeLeft - TimeUnit.DAYS.toMillis(days.toLong())) / HOURS,
                                timeLeft / MINUTES % 60,
                                timeLeft / SECOND % 60)
            }
            days in 3..6 -> {
                // From three to six days only the day count is shown, with no clock.
                resources.getString(endsInTextRes) + ' ' +
                        resources.getQuantityString(R.plurals.domain_days, days, days)
            }
            days in 7..29 -> {
                // From a week up to 29 days the end date is shown, using a pattern taken from
                // resources.
                val endsIn = countdownObject.getElapsed()
                val endDateFormat = resources.getString(R.string.domain_end_date_format)
                val dateFormatter = SimpleDateFormat(endDateFormat, Locale.getDefault())

                resources.getString(endsTextRes) + ' ' + dateFormatter.format(endsIn)
            }
            else -> {
                ""
            }
        }
        countdownObject.setLabel(text)
    }

    /**
     * Utility class for ticking per a second to perform [updateTime] in the UI thread.
     */
    inner class ResourceCountdownTask : TimerTask() {

        override fun run() {
            handler.post(updateTime)
        }
    }

    /**
     * MINUTES and HOURS come from DateUtils; SECOND is 60,000 / 60 = 1,000 ms.
     */
    private companion object {
        @Deprecated("To deprecate")
        const val MINUTES: Long = DateUtils.MINUTE_IN_MILLIS
        @Deprecated("To deprecate")
        const val HOURS: Long = DateUtils.HOUR_IN_MILLIS
        @Deprecated("To deprecate")
        const val SECOND = MINUTES / 60L

        @Deprecated("To deprecate")
        const val ENDS_IN_FORMAT = "%02d:%02d:%02d"
    }
}
