/*
 * Names the error categories attached to ProviderError through ContextualInfo; each is a singleton
 * object, so a kind compares by identity and a when over them can cover all nine.
 */
package d.a.a3.a.b.error

import logkit.error.type.ErrorType as InternalErrorType

sealed class ErrorKind : InternalErrorType() {
    object AttributeError : ErrorKind()
    object AddTagError : ErrorKind()
    object FactoryError : ErrorKind()
    object JsonError : ErrorKind()
    object LoggerError : ErrorKind()
    object ParseError : ErrorKind()
    object RemoveTagError : ErrorKind()
    object ContextError : ErrorKind()
    object ExtraDataError : ErrorKind()
}
