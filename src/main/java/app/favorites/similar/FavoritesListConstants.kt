/*
 * Declares an abstract class with only an empty companion object.
 */
package app.favorites.similar

abstract class FavoritesListConstants {
    companion object
}
