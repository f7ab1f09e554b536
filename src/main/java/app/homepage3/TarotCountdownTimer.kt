/*
 * Shows an "ends in" countdown in a TextView, updated every second, for targets less than a day
 * away. It keeps at most one CountDownTimer per view in a weak map, so entries for views that are
 * garbage-collected drop out.
 */
package app.homepage3

import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.BaseObservable
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

internal object TarotCountdownTimer : BaseObservable() {

    private const val ONE_DAY    = 86400000L
    private const val SECOND     = 1000L
    private const val MINUTES    = 60000L
    private const val HOURS      = 3600000L
    private const val END_IN_FORMAT      = "%02d:%02d:%02d"

    private val timers = WeakHashMap<TextView, CountDownTimer>()

    @JvmStatic
    @Suppress("all")
    fun showCountdown(textView: TextView, target: Long) {
        // Cancels any timer already bound to this view, so repeated calls on a reused view don't
        // leave two timers writing to it.
        timers.remove(textView)?.cancel()

        val timeDifference = target - Date().time

        // Targets that have already passed, or are a day or more away, start no timer and leave
        // the text unchanged.
        if (timeDifference < 1 || timeDifference >= (ONE_DAY)) {
            return
        }

        timers[textView] = object : CountDownTimer(timeDifference, SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,723,000 ms left shows "01:02:03", made of whole hours, minutes mod 60
                // and seconds mod 60.
                val timeLeft = String.format(
                    Locale.getDefault(),
                    END_IN_FORMAT,
                    millisUntilFinished / HOURS,
                    (millisUntilFinished / MINUTES) % 60,
                    (millisUntilFinished / SECOND) % 60
                )

                val displayText =
                    "${textView.context.getString(R.string.tarot_ends_in).uppercase(Locale.getDefault())} $timeLeft"

                textView.text = displayText
            }

            override fun onFinish() {
                // Removes the entry only if it still maps to this timer, so a newer timer for the
                // same view is kept.
                if (timers[textView] === this) {
                    timers.remove(textView)
                }
            }
        }.start()

    }
}
