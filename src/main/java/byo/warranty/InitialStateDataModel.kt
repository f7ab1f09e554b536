/*
 * Abstract base type with no members and an empty companion object.
 */
package byo.warranty

abstract class InitialStateDataModel {

    companion object {
    }
}
