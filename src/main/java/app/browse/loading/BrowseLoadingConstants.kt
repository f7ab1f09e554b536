/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.browse.loading

abstract class BrowseLoadingConstants {
  companion object
}
