/*
 * Publishes the login state and records it in two other places: the shared tracking params and
 * CustomerPreferences.
 */
package app.auth

import app.permission.primer.CustomerPreferences
import app.tracking.common.params.CommonTrackingParams
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LoginStateRepository(
    private val customerStore: CustomerPreferences
) : LoginStateProvider {

    /**
     * Starts with no value, so isLoggedIn returns false until setLoginState has been called once.
     */
    private val loginStateSubject = BehaviorSubject.create<LoginState>()

    override fun setLoginState(loginState: LoginState) {
        // The session's login status ("13" signed in, "0" signed out), which isLoggedIn reads.
        CommonTrackingParams.put("LoginStatusFlag", if (loginState.isLoggedIn) "13" else "0")
        loginStateSubject.onNext(loginState)
        // Persisted after the emission under "customer_logged_in_state".
        customerStore.putBoolean(
            "customer_logged_in_state",
            loginState.isLoggedIn,
            true
        )
    }

    override fun loginStateStream(): Observable<LoginState> = loginStateSubject.hide()

    override fun isLoggedIn(): Boolean {
        val isAWLoggedIn = CommonTrackingParams.getParams().run {
            containsKey("LoginStatusFlag") &&
                    get("LoginStatusFlag") == "13"
        }
        // Both sources must agree on logged in. For example, a flag of "13" together with a latest
        // state where isLoggedIn is false gives false.
        return isAWLoggedIn && loginStateSubject.value?.isLoggedIn ?: false
    }
}
