/*
 * Writes Android system trace sections for Perfetto, following a TraceState machine. Every Trace
 * call is posted to a TraceSectionHandler on the main Looper, so sections begin and end on the
 * main thread whichever thread calls start, stop or cancel. Begins and counter updates go to the
 * front of the queue, ends to the back. On API level Q and above, sections are async and paired by
 * a random cookie, and counters are written; below Q, plain nested sections are used and counters
 * are skipped.
 */
package app.metrics.handler.perfetto

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import d.a.u5.metrics.Measurement
import app.tracking.timing.Measurement as TimeMeasured
import java.util.concurrent.TimeUnit
import kotlin.random.Random

internal class PerfettoTrace(traceName: String) : Measurement {

    private var traceName = traceName
    /**
     * Read only in RUNNING or STOPPED, and both states are reached only after start sets it.
     */
    private var startTimestamp: TimeMeasured = TimeMeasured(0L)
    /**
     * Built from the initial name; rename changes neither traceName nor this handler, so the
     * section keeps its first name.
     */
    private var handler: TraceSectionHandler = TraceSectionHandler(this.traceName)
    private var traceState: TraceState = TraceState.NOT_STARTED

    override val typeName: String get() {
        return PerfettoTraceHandler::class.java.simpleName
    }

    @get:Throws(IllegalStateException::class)
    override val elapsedTime: Long get() {

        return when (traceState) {
            TraceState.NOT_STARTED -> throw IllegalStateException("No elapsed time because the trace has not started.")
            // Both states measure up to the current moment, because no stop time is kept.
            TraceState.RUNNING, TraceState.STOPPED -> {
                TimeMeasured() - startTimestamp
            }
            TraceState.CANCELED, TraceState.CANCELED_BEFORE_START -> throw IllegalStateException("No elapsed time because the trace was cancelled.")
        }.let {
            TimeUnit.NANOSECONDS.toMillis(it)
        }
    }

    override fun addAttribute(name: String, value: String) {
        val handler = this.handler
        // For name "screen" and value "home" the counter is "tag: screen,home", set to the
        // handler's next counter value.
        val counterName = "tag: $name,$value"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handler.postAtFrontOfQueue { handler.updateCounter(counterName) }
        }
    }

    override fun cancel() {
        when (traceState) {
            // CANCELED_BEFORE_START makes later start calls do nothing, since start needs
            // NOT_STARTED. Cancelling while running ends the section now, and a later stop only
            // marks it STOPPED.
            TraceState.NOT_STARTED -> traceState = TraceState.CANCELED_BEFORE_START
            TraceState.RUNNING -> {
                traceState = TraceState.CANCELED
                val handler = this.handler
                handler.post { handler.endSection() }
            }
            else -> Unit
        }
    }

    // Traces with a fixed duration are not recorded by Perfetto.
    override fun startWithDuration(duration: Long, tags: Map<String, String>) {
    }

    override fun stop() {
        if (traceState == TraceState.RUNNING || traceState == TraceState.CANCELED) {
            // Coming from CANCELED, the section was already ended by cancel, so it is not ended a
            // second time.
            if (traceState == TraceState.RUNNING) {
                val handler = this.handler
                handler.post { handler.endSection() }
            }
            traceState = TraceState.STOPPED
        }
    }

    override fun rename(name: String) {
        val handler = this.handler
        val counterName = "new name: $name"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handler.postAtFrontOfQueue { handler.updateCounterNamed(counterName) }
        }
    }

    fun getTraceName(): String {
        return traceName
    }

    override fun start(): Measurement {
        // Only a NOT_STARTED trace begins, so repeat calls and calls after cancel just return
        // this.
        if (TraceState.NOT_STARTED == traceState) {
            startTimestamp = TimeMeasured()
            val handler = this.handler
            handler.postAtFrontOfQueue { handler.beginSection() }
            traceState = TraceState.RUNNING
        }

        return this
    }

    class TraceSectionHandler(private val traceName: String) :
        Handler(Looper.getMainLooper()) {

        /**
         * Shared by both counter methods and touched only on the main thread; each write uses the
         * next value 0, 1, 2 and so on.
         */
        private var counter: Long = 0
        /**
         * Async sections with the same name are told apart by cookie, so overlapping traces with
         * one name close only their own section.
         */
        private val cookie: Int = Random.Default.nextInt()

        fun beginSection() {
            when {
                // Below Q, beginSection and endSection nest per thread, and posting both to the
                // main Looper keeps each pair on one thread.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Trace.beginAsyncSection(traceName, cookie)
                else -> Trace.beginSection(traceName)
            }
        }

        fun updateCounter(name: String) {
            Trace.setCounter(name, counter++)
        }

        fun updateCounterNamed(name: String) {
            Trace.setCounter(name, counter++)
        }

        fun endSection() {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Trace.endAsyncSection(traceName, cookie)
                else -> Trace.endSection()
            }
        }
    }

    enum class TraceState {
        NOT_STARTED, CANCELED_BEFORE_START, RUNNING, STOPPED, CANCELED
    }
}
