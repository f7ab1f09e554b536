/*
 * Holds three read-only login flags, each false unless passed in.
 */
package app.login.email2

class AuthOptions(
    val enableSMSAuth: Boolean = false,
    val useMagicLink: Boolean = false,
    val showDoubleOptInConfirmationScreen: Boolean = false
)
