/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.update

abstract class ForcedUpdateConstants {
    companion object
}
