/*
 * Declares an abstract class with an empty companion object and no members of its own.
 */
package app.citi.decision

abstract class CitiDecisionConstants {
    companion object
}
