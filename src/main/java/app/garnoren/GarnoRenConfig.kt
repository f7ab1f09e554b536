/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.garnoren

abstract class GarnoRenConfig {
    companion object
}
