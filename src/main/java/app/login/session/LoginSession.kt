package app.login.session

/**
 * Holds the login path, page path, email and start time of a login flow.
 */
open class LoginSession(val path: LoginPathType, val pagePath: LoginPagePath = LoginPagePath.LOGIN_MODAL) {
    var email = ""
    /**
     * Fixed once at construction, in epoch milliseconds.
     */
    val enterEmailStartTime = System.currentTimeMillis()
    var isLoggedIn: Boolean = false
        private set

    /**
     * GATEWAY sessions report "FullscreenOnboarding"; every other path reports "AccountLogin".
     */
    val pageName: String
        get() = if (path == LoginPathType.GATEWAY) "FullscreenOnboarding" else "AccountLogin"
}
