/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.daltevel

abstract class DaltevelConstants {

    companion object
}
