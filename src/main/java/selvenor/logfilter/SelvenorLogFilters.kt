/*
 * Declares an abstract class with no members but an empty companion object.
 */
package selvenor.logfilter

abstract class SelvenorLogFilters {
    companion object
}
