/*
 * Abstract holder with only an empty companion object and no members of its own.
 */
package browse.logging

abstract class LoggingCriteriaHolder {

    companion object
}
