package app.auth

/**
 * Contains information about the current login state.
 *
 * @param isLoggedIn If the User Logged In state is true
 * @param noReLogin If logging in again is not allowed
 * @param loginFailed Represents failed login attempt
 * @param isUseStoredUser If the next login should use the stored (biometric) user
 */
data class LoginState(
    val isLoggedIn: Boolean = false,
    val noReLogin: Boolean = false,
    val loginFailed: Boolean = false,
    val isUseStoredUser: Boolean = false
)
