package app.logging.reporter

import app.logging.context.ContextualInfo
import app.logging.crashlytics.error.CrashlyticsProviderError
import app.logging.crashlytics.error.ErrorSource
import app.logging.dispatch.DispatchAction
import app.logging.event.LogEvent
import app.logging.factory.InternalErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class KibanaDatadogLogCatReporterTest {

    private class RecordingAction(override val enabled: Boolean) : DispatchAction {
        val events = mutableListOf<LogEvent>()
        override fun dispatch(logEventData: LogEvent) {
            events += logEventData
        }
    }

    private fun error(source: ErrorSource) = CrashlyticsProviderError(ContextualInfo(source), "boom")

    @Test
    fun internalErrorsGoToTheFirstEnabledRemoteTargetAndAlwaysToLogcat() {
        val datadog = RecordingAction(enabled = true)
        val kibana = RecordingAction(enabled = true)
        val logcat = RecordingAction(enabled = false)
        val reporter = KibanaDatadogLogCatReporter(1, InternalErrorMapper(), datadog, kibana, logcat)

        reporter.report(error(ErrorSource.Fatal))
        reporter.report(error(ErrorSource.Warning))
        reporter.report(error(ErrorSource.AlreadyInitialized))
        // A source already reported within the max age is not reported again.
        reporter.report(error(ErrorSource.Fatal))

        assertEquals(2, datadog.events.size)
        assertTrue(datadog.events[0] is LogEvent.Error)
        assertTrue(datadog.events[1] is LogEvent.Warning)
        assertTrue(kibana.events.isEmpty())
        assertEquals(datadog.events, logcat.events)

        // With Datadog off, Kibana gets the event instead.
        val kibanaOnly = RecordingAction(enabled = true)
        KibanaDatadogLogCatReporter(1, InternalErrorMapper(), RecordingAction(enabled = false), kibanaOnly, RecordingAction(true))
            .report(error(ErrorSource.Critical))
        assertEquals(1, kibanaOnly.events.size)
    }
}
