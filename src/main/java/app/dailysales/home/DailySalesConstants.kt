/*
 * Declares an abstract class with only an empty companion object.
 */
package app.dailysales.home

abstract class DailySalesConstants {
  companion object
}
