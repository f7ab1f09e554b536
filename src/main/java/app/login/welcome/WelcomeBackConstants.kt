/*
 * Declares an abstract class with an empty companion object and no members of its own.
 */
package app.login.welcome

abstract class WelcomeBackConstants {
    companion object
}
