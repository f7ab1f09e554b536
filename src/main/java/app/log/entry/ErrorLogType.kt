/*
 * Selects whether createErrorLogEvent builds an Error event or a Failure event.
 */
package app.log.entry

internal enum class ErrorLogType {
  ERROR,
  WHAT_A_TERRIBLE_FAILURE
}
