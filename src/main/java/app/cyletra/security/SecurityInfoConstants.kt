/*
 * Declares an abstract holder with an empty companion for security-info constants.
 */
package app.cyletra.security

abstract class SecurityInfoConstants {

    companion object
}
