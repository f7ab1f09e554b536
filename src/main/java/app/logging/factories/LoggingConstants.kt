/*
 * Holds only an empty companion object, which other code can extend with constants or functions.
 */
package app.logging.factories

class LoggingConstants {
  companion object
}
