/*
 * Declares an empty abstract base whose companion object holds no members.
 */
package app.login.password2

abstract class PasswordDefaults {
    companion object
}
