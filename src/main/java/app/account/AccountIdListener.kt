/*
 * On each email change, passes the customer's current registration status to the presenter as its
 * login state.
 */
package app.account

import app.login.email.EmailChangeListener

class AccountIdListener(private val presenter: MyAccountPresenter) : EmailChangeListener {

    override fun onEmailChanged(email: String) {
        val isLoggedIn = presenter.customer.isRegistered
        presenter.handleLoginState(isLoggedIn)
    }
}
