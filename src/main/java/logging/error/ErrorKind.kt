/*
 * Defines a closed set of error kinds, each a stateless singleton object extending ErrorType, so a
 * kind can be checked by identity or matched in a when expression.
 */
package logging.error

import logkit.error.type.ErrorType

/**
 * Because the class is sealed, a when over ErrorKind with no else branch must name every object
 * below, and adding a kind makes such a when fail to compile.
 */
sealed class ErrorKind : ErrorType() {
    /**
     * The first group, down to LogsExpired, covers provider setup, event serialisation, network
     * requests and the local log cache.
     */
    object ProviderDisabled : ErrorKind() {}
    object InvalidProviderConfig : ErrorKind() {}
    object EventSerializationFailed : ErrorKind() {}
    object NetworkRequestFailed : ErrorKind() {}
    object RequestTimedOut : ErrorKind() {}
    object ServerError : ErrorKind() {}
    object ClientError : ErrorKind() {}
    object LogCacheReadFailed : ErrorKind() {}
    object LogCacheWriteFailed : ErrorKind() {}
    object DispatchFailed : ErrorKind() {}
    object LogsExpired : ErrorKind() {}
    /** Kinds reported by the log queue, the log store and the timers that drive them. */
    object QueueFailure : ErrorKind() {}
    object StaleLogRemovalFailure : ErrorKind() {}
    object SERIALISE : ErrorKind() {}
    object DESERIALISE : ErrorKind() {}
    object SETTINGS : ErrorKind() {}
    object ADAPTER : ErrorKind() {}
    object EntitySelection : ErrorKind() {}
    object CursorAdaptation : ErrorKind() {}
    object CursorAdaptingError : ErrorKind() {}
    object SelectionError : ErrorKind() {}
    object DeletionError : ErrorKind() {}
    object TimerScheduling : ErrorKind() {}
    /** Kinds the internal error reporters sort into error and throwable events. */
    object Fatal : ErrorKind() {}
    object Crash : ErrorKind() {}
    object Failure : ErrorKind() {}
    object Unhandled : ErrorKind() {}
    object Aborted : ErrorKind() {}
    object Blocked : ErrorKind() {}
    object Cancelled : ErrorKind() {}
    object Dropped : ErrorKind() {}
    object Skipped : ErrorKind() {}
    object Retried : ErrorKind() {}
}
