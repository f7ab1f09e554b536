/*
 * Turns log calls into LogEvent objects. Both methods copy the caller's extra data into a new
 * mutable map, add the entry point name and the contextual info string under fixed keys, and then
 * pick the LogEvent subtype from the level enum. createLogEvent covers the four regular levels and
 * createErrorLogEvent covers the two error kinds. The class keeps no state, so one instance can
 * serve any number of calls.
 */
package app.log.entry

import app.logging.context.ContextualInfo
import app.logging.event.LogEvent

/**
 * The factory class to create log events.
 */
internal class LogEventFactory {

    /**
     * Creates the appropriate event for [logType]. This is a factory method.
     */
    fun <ContextualInfoType: Any?> createLogEvent(
        entryPoint: EntryPoint,
        contextualInfo: ContextualInfo<ContextualInfoType>,
        logType: LogLevel2,
        message: String?,
        tag: String?,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogEvent {
        // toMutableMap makes a new map, so the caller's map is left unchanged; a null map becomes
        // an empty one, so every event carries at least the two keys added below.
        val eventData = extraData?.toMutableMap() ?: mutableMapOf()
        // Written after the copy, so a caller entry with the same key is overwritten. For example,
        // extraData {"contextual_info" to "x"} ends up holding contextualInfo.toString() instead
        // of "x".
        eventData[LOG_ENTRY_POINT_KEY] = entryPoint.entryPointName
        eventData[CONTEXTUAL_INFO_KEY] = contextualInfo.toString()
        // Used as an expression with no else branch, so it must be exhaustive: adding a LogLevel2
        // value stops compilation until a branch is added here.
        return when (logType) {
            LogLevel2.VERBOSE -> LogEvent.Verbose(
                contextualInfo,
                message,
                tag,
                throwable,
                eventData
            )

            LogLevel2.INFORMATION -> LogEvent.Information(
                contextualInfo,
                message,
                tag,
                throwable,
                eventData
            )

            LogLevel2.DEBUG -> LogEvent.Debug(
                contextualInfo,
                message,
                tag,
                throwable,
                eventData
            )

            LogLevel2.WARNING -> LogEvent.Warning(
                contextualInfo,
                message,
                tag,
                throwable,
                eventData
            )
        }
    }

    /**
     * Creates the appropriate event for [errorLogType]. This is a factory method.
     */
    fun <ContextualInfoType: Any?> createErrorLogEvent(
        entryPoint: EntryPoint,
        contextualInfo: ContextualInfo<ContextualInfoType>,
        errorLogType: ErrorLogType,
        message: String?,
        tag: String?,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogEvent {
        val eventData = extraData?.toMutableMap() ?: mutableMapOf()
        eventData[LOG_ENTRY_POINT_KEY] = entryPoint.entryPointName
        eventData[CONTEXTUAL_INFO_KEY] = contextualInfo.toString()
        // Exhaustive over ErrorLogType in the same way, so a new error kind also needs a branch
        // here.
        return when (errorLogType) {
            ErrorLogType.ERROR -> {
                LogEvent.Error(
                    contextualInfo,
                    message,
                    tag,
                    throwable,
                    extraData = eventData
                )
            }

            ErrorLogType.WHAT_A_TERRIBLE_FAILURE -> {
                LogEvent.Failure(
                    contextualInfo,
                    message,
                    tag,
                    throwable,
                    eventData
                )
            }
        }
    }

    private companion object {
        /**
         * Both factory methods use these keys, so events from either path carry the entry point
         * and context under the same names.
         */
        private const val LOG_ENTRY_POINT_KEY = "log_framework_entry_point"
        private const val CONTEXTUAL_INFO_KEY = "contextual_info"
    }
}
