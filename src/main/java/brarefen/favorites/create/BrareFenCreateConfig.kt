/*
 * Abstract class with an empty companion object and no members.
 */
package brarefen.favorites.create

abstract class BrareFenCreateConfig {
    companion object
}
