/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.browse

abstract class BrowseConstants {
    companion object
}
