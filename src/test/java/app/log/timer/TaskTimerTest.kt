package app.log.timer

import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import java.util.Timer
import java.util.TimerTask
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The log controller's stop check runs on a task timer; each controller holds its own. */
class TaskTimerTest {

    private val errors = object : Observer<InternalError> {
        override fun onNext(data: InternalError) {}
    }

    private fun task() = TimerTaskWrapper(object : TimerTask() {
        override fun run() {}
    })

    @Test
    fun aScheduledTimerLeavesAnotherTimerFreeToSchedule() {
        val first = TaskTimer(Timer(true), errors)
        val second = TaskTimer(Timer(true), errors)
        try {
            first.schedule(task(), 60_000, 60_000, "first")
            assertFalse(first.isNotScheduled())
            assertTrue(second.isNotScheduled())

            second.schedule(task(), 60_000, 60_000, "second")
            assertFalse(second.isNotScheduled())
        } finally {
            first.cancelTimer()
            second.cancelTimer()
        }
    }
}
