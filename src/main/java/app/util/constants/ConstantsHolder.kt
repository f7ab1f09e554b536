/*
 * Declares an abstract class with only an empty companion object.
 */
package app.util.constants

abstract class ConstantsHolder {
    companion object
}
