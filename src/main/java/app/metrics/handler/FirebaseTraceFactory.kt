package app.metrics.handler

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

/*
    FirebasePerformance is obtained lazily, and not at all when disabled
    or when running under JUnit; no traces are created in that case.
 */
internal class FirebaseTraceFactory(private val enabled: Boolean) {

    /**
     * Evaluated once, on first createTrace. The JUnit check inspects only the calling thread's
     * stack at that moment, and the result is cached.
     */
    private val firebasePerf: FirebasePerformance? by lazy {
        if (Thread.currentThread().stackTrace
                .none { it.className.contains("org.junit.") }
            && enabled
        ) FirebasePerformance.getInstance() else null
    }

    /**
     * Returns null when disabled or under JUnit. Callers use safe calls, so every trace operation
     * then does nothing.
     */
    fun createTrace(name: String): Trace? {
        return when {
            firebasePerf == null -> null
            else -> Trace(name, TransportManager.getInstance(), Clock(), AppStateMonitor.getInstance(), GaugeManager.getInstance())
        }
    }
}
