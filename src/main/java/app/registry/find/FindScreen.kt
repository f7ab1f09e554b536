/*
 * Declares an abstract class whose only member is an empty companion object, so
 * FindScreen.Companion exists.
 */
package app.registry.find

abstract class FindScreen {
  companion object
}
