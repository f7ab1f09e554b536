package logkit.error.type

/**
 * Base of the kinds of errors the logging framework reports about itself; each kind is a
 * subclass, so reports can be told apart by type.
 */
abstract class ErrorType
