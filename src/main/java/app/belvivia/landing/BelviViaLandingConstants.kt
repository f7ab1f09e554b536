/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.belvivia.landing

internal abstract class BelviViaLandingConstants {
    companion object
}
