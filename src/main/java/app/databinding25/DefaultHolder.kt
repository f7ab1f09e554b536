/*
 * Declares an empty singleton object with no members or behaviour of its own.
 */
package app.databinding25

object DefaultHolder
