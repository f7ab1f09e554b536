package app.auth

import io.reactivex.Observable

/**
 * LoginStateProvider provides read/write access for the client's current
 * logged in state.
 */
interface LoginStateProvider {

    fun setLoginState(loginState: LoginState)
    fun isLoggedIn(): Boolean
    fun loginStateStream(): Observable<LoginState>
}
