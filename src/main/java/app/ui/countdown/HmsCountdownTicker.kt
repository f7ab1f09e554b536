/*
 * Formats each tracked countdown's remaining time into its label, choosing a style by whole days
 * left. Ticking and the tracked list come from BaseCountdownTicker, which calls
 * updateCountdownText on track and again for each model every second.
 */
package app.ui.countdown

import android.content.res.Resources
import app.R
import app.timer2.TimerBackend
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Utility class that extends [BaseCountdownTicker] to handle ticking per a second for HMS countdown text.
 */
class HmsCountdownTicker(private val resources: Resources) : BaseCountdownTicker() {

    override fun updateCountdownText(countdownObject: TimerBackend, time: Long) {
        // getElapsed is compared against wall-clock millis, so the difference is the time
        // remaining.
        val timeLeft = countdownObject.getElapsed() - time

        // Once the end has passed, the label is left as it was rather than cleared.
        if (timeLeft < 0) return

        val days = TimeUnit.MILLISECONDS.toDays(timeLeft).toInt()

        countdownObject.setLabel(when (days) {
            in 0..2 -> {
                // Example: 50h 3m 7s left gives 50:03:07; hours are not reduced mod 24, so up to
                // 71 hours can appear.
                val hoursMinutesSeconds = String.format(
                        Locale.getDefault(), HMS_FORMAT,
                        timeLeft / ONE_HOUR_MILLIS,
                        timeLeft / ONE_MIN_MILLIS % 60,
                        timeLeft / ONE_SEC_MILLIS % 60
                )
                hoursMinutesSeconds
            }
            in 3..6 -> {
                val daysQuantifier = resources.getQuantityString(
                        R.plurals.domain_days, days, days
                )
                // Hours exclude whole days, but minutes come straight from timeLeft; e.g. 4 days
                // 5h 30m left shows the 4-days plural and then 05:30.
                val daysRemaining = timeLeft - TimeUnit.DAYS.toMillis(days.toLong())
                val hm = String.format(Locale.getDefault(),
                        HM_FORMAT,
                        daysRemaining / ONE_HOUR_MILLIS,
                        timeLeft / ONE_MIN_MILLIS % 60)
                "$daysQuantifier $hm"
            }
            else -> resources.getQuantityString(R.plurals.domain_days, days, days)
        })
    }

    private companion object {
        @Deprecated("To deprecate")
        private val ONE_MIN_MILLIS = TimeUnit.MINUTES.toMillis(1)
        @Deprecated("To deprecate")
        private val ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1)
        @Deprecated("To deprecate")
        private val ONE_SEC_MILLIS = TimeUnit.SECONDS.toMillis(1)
        @Deprecated("To deprecate")
        const val HMS_FORMAT = "%02d:%02d:%02d"
        @Deprecated("To deprecate")
        const val HM_FORMAT = "%02d:%02d"
    }
}
