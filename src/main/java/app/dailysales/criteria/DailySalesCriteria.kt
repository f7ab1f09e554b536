/*
 * Declares an abstract class that holds nothing except an empty companion object.
 */
package app.dailysales.criteria

abstract class DailySalesCriteria {
    companion object
}
