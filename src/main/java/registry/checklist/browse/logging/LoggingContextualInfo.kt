/*
 * Declares an abstract class with only an empty companion object.
 */
package registry.checklist.browse.logging

abstract class LoggingContextualInfo {

    companion object
}
