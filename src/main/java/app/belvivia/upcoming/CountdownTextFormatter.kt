/*
 * Builds the countdown label for a deal that has not started yet and writes it back to the
 * TimerBackend through setLabel. The format depends on the whole days remaining. Under a day it
 * shows hours, minutes and seconds; one or two days get days plus a clock; three to six get days
 * only. Anything beyond that shows an absolute date and time.
 */
package app.belvivia.upcoming

import android.content.res.Resources
import app.belvivia.R
import app.timer2.TimerBackend
import app.ui.countdown.BaseCountdownTicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats the countdown text dynamically.
 */
class CountdownTextFormatter(private val resources: Resources) : BaseCountdownTicker() {
    override fun updateCountdownText(countdownObject: TimerBackend, currentTime: Long) {

        // remaining time is defined as the period of time to the start of the deal
        var remainingTime = countdownObject.getElapsed() - currentTime
        // A start time already in the past leaves the existing label untouched.
        if (remainingTime < 0L) {
            return
        }

        val timeUntil: String

        // Truncates to whole days: 1 day 5 hours (104,400,000 ms) gives 1.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(remainingTime).toInt()
        // Same day
        if (remainingDays == 0) {
            val startsIn = resources.getString(R.string.sales_flash_deals_starts_in)
            // For example, 3,725,000 ms prints 01:02:05.
            val time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    remainingTime / (60 * 60 * 1000),
                    remainingTime / (60 * 1000) % 60,
                    remainingTime / 1000 % 60)
            timeUntil = startsIn + " " + time
            // One or two days away
        } else if (remainingDays >= 1 && remainingDays <= 2) {
            val builder = StringBuilder()
            builder.append(resources.getString(R.string.sales_flash_deals_starts_in)).append(' ')
            builder.append(resources.getQuantityString(R.plurals.domain_days, remainingDays, remainingDays))
                    .append(' ')
            // Drops the whole days so the clock shows only the rest: 104,400,000 ms minus one day
            // leaves 18,000,000 ms, printed 05:00:00.
            remainingTime = remainingTime - TimeUnit.DAYS.toMillis(remainingDays.toLong())
            val time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    remainingTime / (60 * 60 * 1000),
                    remainingTime / (60 * 1000) % 60,
                    remainingTime / 1000 % 60)

            builder.append(time)
            timeUntil = builder.toString()
        } else if (remainingDays in 3..6) {
            val builder = StringBuilder()
            builder.append(resources.getString(R.string.sales_flash_deals_starts_in)).append(' ')
            timeUntil = builder.append(resources.getQuantityString(R.plurals.domain_days, remainingDays, remainingDays)).toString()
        } else {
            // Seven or more days away shows the start instant itself, formatted as month and day
            // plus 12-hour time in the default locale.
            val calendar = countdownObject.getElapsed()
            val monthDayString = SimpleDateFormat("MMMM dd", Locale.getDefault()).format(calendar)
            val hourMinSecString = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(calendar)
            timeUntil = resources.getString(R.string.sales_flash_deals_starts_at, monthDayString, hourMinSecString)
        }

        countdownObject.setLabel(timeUntil)
    }
}
