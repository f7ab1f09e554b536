/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.citi.landing

abstract class CitiLandingConstants {
    companion object
}
