/*
 * Lists the sign-in factors, each carrying its lowercase string value.
 */
package app.login.signin.model

enum class AuthFactor(val factor: String) {
    SMS("sms"),
    PASSWORD("password")
}
