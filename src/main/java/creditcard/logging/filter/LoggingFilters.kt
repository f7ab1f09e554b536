/*
 * Holds only an empty companion object, which extension functions can attach to.
 */
package creditcard.logging.filter

class LoggingFilters {
    companion object
}
