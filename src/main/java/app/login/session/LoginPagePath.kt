package app.login.session

/**
 * Page path context of a login session.
 */
enum class LoginPagePath(val pagePathContext: String) {
    /**
     * Only this entry is URL-style; the other values are plain keys.
     */
    ACCOUNT_AUTHENTICATION_LOGIN("/a/account/authentication/login"),
    LOGIN_MODAL("login_modal"),
    PDP("PDP"),
    PICO_LANDING("picoLanding"),
    REGISTRY("registry")
}
