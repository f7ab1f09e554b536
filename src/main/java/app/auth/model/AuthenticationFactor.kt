/*
 * Enumerates authentication factors, each paired with the lowercase string it exposes as factor.
 */
package app.auth.model

enum class AuthenticationFactor(val factor: String) {
    RESET_PASSWORD("reset_password"),
    SET_PASSWORD_WITH_LINK("set_password_with_link"),
    SMS("sms"),
    SMS_WITH_ENROLLMENT("sms_with_enrollment"),
    MAGIC_LINK("magic_link");

    companion object
}
