package logging.error

import logkit.error.type.ErrorType

/**
 * Sealed with singleton kinds, so a when over ErrorKind can be exhaustive and adding a kind forces
 * every such branch to be handled.
 */
sealed class ErrorKind : ErrorType() {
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
}
