/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.lists.rename

abstract class RenameContract {
    companion object
}
