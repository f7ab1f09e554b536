/*
 * Singleton reasons that classify internal Crashlytics errors and are carried in ContextualInfo.
 * CrashlyticsLogger chooses AlreadyInitialized or InitFailure when FirebaseApp initialization
 * throws.
 */
package app.logging.crashlytics.error

import app.logging.error.ErrorContext

sealed class ErrorSource : ErrorContext.Reason() {
    object Verbose : ErrorSource()
    object Debug : ErrorSource()
    object Info : ErrorSource()
    object Notice : ErrorSource()
    object Warning : ErrorSource()
    object Error : ErrorSource()
    object Critical : ErrorSource()
    object Fatal : ErrorSource()
    object Trace2 : ErrorSource()

    object InitFailure : ErrorSource()
    object AlreadyInitialized : ErrorSource()
    object Unspecified : ErrorSource()

    // A custom key that could not be set.
    object CustomKey : ErrorSource()
}
