/*
 * Gives the lowercase status string for the notification opt-in checkbox.
 */
package app.login.signin.model

enum class NotificationOptInState(val status: String) {
    CHECKED("checked"),
    UNCHECKED("unchecked")
}
