package app.belvivia.upcoming

import android.app.Application
import app.timer2.TimerBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The upcoming flash deal's "starts" label by time left: a clock under a day, days and a clock
 * for one or two days, days only up to six, then the start date and time; a started deal keeps
 * its label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownTextFormatterTest {

    private val defaultLocale = Locale.getDefault()
    private val defaultZone = TimeZone.getDefault()

    private class Deal(private val start: Long) : TimerBackend {
        var shown = "unset"
        override fun setLabel(label: String) { shown = label }
        override fun getElapsed() = start
    }

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun labelFollowsTheTimeLeftUntilTheDealStarts() {
        val formatter = CountdownTextFormatter(RuntimeEnvironment.getApplication().resources)
        val hours = TimeUnit.HOURS::toMillis
        val labels = listOf(3_723_000L, hours(30), hours(24 * 4 + 5), hours(24 * 10), -1L).map { timeLeft ->
            Deal(timeLeft).also { formatter.updateCountdownText(it, 0L) }.shown
        }

        assertEquals(
            listOf("Starts in 01:02:03", "Starts in 1 day 06:00:00", "Starts in 4 days",
                "Starts January 11 at 12:00:00 AM", "unset"),
            labels)
    }
}
