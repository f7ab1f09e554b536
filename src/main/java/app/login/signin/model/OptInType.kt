/*
 * Names the two opt-in kinds, notifications and privacy policy.
 */
package app.login.signin.model

enum class OptInType {
    Notifications,
    PrivacyPolicy
}
