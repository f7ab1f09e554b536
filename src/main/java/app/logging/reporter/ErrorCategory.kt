/*
 * Closed set of five singleton error categories.
 */
package app.logging.reporter

public sealed class ErrorCategory {
    object Network2 : ErrorCategory()
    object Storage : ErrorCategory()
    object Auth : ErrorCategory()
    object Timeout : ErrorCategory()
    object Parsing : ErrorCategory()
}
