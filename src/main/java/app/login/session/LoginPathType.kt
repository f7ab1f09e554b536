/*
 * Enumerates the routes into a login flow, each carrying a fixed context string for that route.
 */
package app.login.session

enum class LoginPathType(val loginPathContext: String) {
    NORMAL("normal_context"),
    EMAIL_ACQUISITION_GATEWAY("eag_context"),
    // Onboarding flow
    GATEWAY("onboarding_context"),
    FAVORITES("favorite_context"),
    DEEPLINK("deeplink_context"),
    MY_ACCOUNT("my_account_context"),
    CHECKOUT("checkout_context")
}
