/*
 * Carries the network side of the code step through CustomerInteractor. sendCode asks linkAccount
 * for the stored email, resendCode calls registerAccount with the stored email and code, and
 * goBack forwards to the router. Errors are tracked and passed to the presenter's showError, while
 * a loaded customer makes the router open the password screen. The presenter's attachView sets
 * presenter and router, and onViewDestroyed clears only the router, so routing from late callbacks
 * is dropped.
 */
package com.eldaza.login.sms

import app.auth.DeepLinkCallback as AuthListener
import app.auth.CustomerInteractor
import app.auth.model.Customer
import app.lists.rename.logInfo
import com.eldaza.login.sms.code.SmsCodeState
import logging.frontend.LogFrameworkStarter

internal class SignInCodeInteractorImpl(
    private val customerInteractor: CustomerInteractor,
    private val dataModel: SmsCodeState,
    private val tracker: SignInCodeTracker
) : SignInCodeInteractor {
    private var presenter: SignInCodePresenter? = null
    private var router: SignInCodeRouter? = null

    override fun setPresenter(presenter: SignInCodePresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: SignInCodeRouter?) {
        this.router = router
    }

    override fun resendCode() {
        // Takes email and code from the shared dataModel at call time, so the caller must store
        // the entered code first, as ConfirmCodeAction does.
        customerInteractor.registerAccount(dataModel.email, dataModel.code, "", object : CustomerInteractor.CustomerListener{
            override fun onError(errorCode: String?, errorId: Int) {
                tracker.trackResendError()
                presenter?.showError(errorCode)
            }

            // Ignored, so this flow only reacts to an error or a loaded customer.
            override fun onEmailSent(email: String, emailType: String) {

            }

            override fun onCustomerLoaded(customer: Customer) {
                router?.navigateToPassword()
            }

        })
    }

    override fun onViewDestroyed() {
        // The presenter reference is kept, so a late error still reaches showError, which guards
        // its view with null checks.
        router = null
    }

    override fun goBack() {
        router?.goBack()
    }

    override fun sendCode() {
        // Sends with a null second argument. The recognized result is only logged, and nothing on
        // screen changes on success.
        customerInteractor.linkAccount(dataModel.email, null, object : AuthListener {
            override fun onError(integer: Int?, s: String?) {
                tracker.trackSendCodeError()
                presenter?.showError(s)
            }

            override fun onRecognized(s: String?) {
                s?.let {
                    LogFrameworkStarter.logInfo(TAG, it)
                }
            }
        })
    }

    private companion object {
        const val TAG = "SignInCodeInteractor"
    }
}
