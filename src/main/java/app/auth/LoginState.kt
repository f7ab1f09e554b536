package app.auth

/**
 * Contains information about the current login state.
 *
 * @param isLoggedIn If the User Logged In state is true
 * @param noReLogin If logging in again is not allowed
 * @param loginFailed Represents failed login attempt
 */
data class LoginState(
    val isLoggedIn: Boolean = false,
    val noReLogin: Boolean = false,
    val loginFailed: Boolean = false
)
