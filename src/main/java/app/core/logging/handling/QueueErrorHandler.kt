package app.core.logging.handling

import app.logging.event.LogEvent
import com.example.logging.factory.LogEventDataFactory

/**
 * Makes the events the queue proxy holds until its flush: each message event is stored as a copy
 * with its own snapshot of the extra data, so a map the caller changes later cannot alter what is
 * forwarded. Attributes carry only immutable values and are kept as they are.
 */
class QueueErrorHandler : LogEventDataFactory {

    override fun create(logEventData: LogEvent): LogEvent = when (logEventData) {
        is LogEvent.Verbose -> LogEvent.Verbose(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Debug -> LogEvent.Debug(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Information -> LogEvent.Information(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Warning -> LogEvent.Warning(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Error -> LogEvent.Error(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Failure -> LogEvent.Failure(logEventData.contextualInfo, logEventData.tag, logEventData.message, logEventData.throwable, logEventData.extraData?.toMap())
        is LogEvent.Attribute -> logEventData
    }
}
