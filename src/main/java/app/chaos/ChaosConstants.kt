/*
 * Declares an empty abstract class whose companion object has no members.
 */
package app.chaos

abstract class ChaosConstants {
  companion object
}
