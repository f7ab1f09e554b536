/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.lists.config

abstract class FavoritesListsContract {
    companion object
}
