package app.account.email

import app.accountinfo.form.AccountInfoForm as AccountEditRequest
import app.accountinfo.form.AccountSaveResult
import app.auth.CustomerInteractor
import app.auth.CustomerStore
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.warning
import com.eldaza.accountinfo.network.AccountEditRequests
import com.eldaza.errors.AbstractErrorWrapper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger

/**
 * Repository to cloak web service information related to changing a user's email address
 * as well as observing any user data changes.
 */
class ChangeEmailRepository(
        requestsFactory: ServiceLocator,
        private val customerInteractor: CustomerInteractor,
        private val customerProvider: CustomerStore,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler,
        private val transactionId: String)
    : EmailRepository {

    /**
     * PACKAGE_NAME and TAG label every error this class maps and logs.
     */
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.accountinfo.changeemail"
        private const val TAG = "ChangeEmailRepository"
    }

    /**
     * Passed to loginWithSession. Each callback goes to the interactor, so bindView must
     * have run before the login can answer.
     */
    private val onLoginListener: CustomerInteractor.CustomerListener = object : CustomerInteractor.CustomerListener {
        override fun onEmailSent(email: String, emailType: String) {
            interactor.openEmailTypeScreen(email, emailType)
        }

        override fun onError(message: String?, errorCode: Int) {
            interactor.showError(message)
        }

        override fun onCustomerLoaded(customer: Customer) {
            interactor.navigateBack()
        }
    }
    private val requests = requestsFactory.getService(AccountEditRequests::class.java)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by bindView. Any callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: EmailInteractor

    /**
     * 1. Attaches the interactor
     *
     * @param interactor interactor to attach
     */
    override fun bindView(interactor: EmailInteractor) {
        this.interactor = interactor
    }

    /**
     * 1. Call the service to change the user's email address
     *
     * @param dataModel the new email address
     * @param password  the user's current password
     */
    fun submitEmailChange(dataModel: Customer, password: String) {
        // The new address fills both the address and its confirmation, so the confirmation always
        // matches. The subscription joins compositeDisposable so clear() cancels it.
        val disposable = requests.accountEdit(AccountEditRequest(
                newEmailAddress = dataModel.emailAddress,
                verifyNewEmailAddress = dataModel.emailAddress,
                passwordCurrent = password), transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map { response -> response.response }
                .subscribe({ accountSaveResult: AccountSaveResult -> onAccountEdited(dataModel, password, accountSaveResult) }, { e ->
                    reportLoginError(e)
                })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 1. On success without error, store the new email address and log in again with it
     *
     * @param dataModel         the new email address
     * @param password          the user's current password
     * @param accountSaveResult result of the mapped email change operation
     */
    private fun onAccountEdited(dataModel: Customer, password: String, accountSaveResult: AccountSaveResult) {
        // A true success flag is not enough: a non-empty error string is still reported, with its
        // text. A false flag reports with no message.
        if (accountSaveResult.isSuccess) {
            val error = accountSaveResult.getErrorMessage()
            if (error.isNotEmpty()) {
                interactor.showError(error)
            } else {
                // The store gets the new address first. The session is then re-established with
                // that address and the unchanged password.
                customerInteractor.setCustomerEmail(dataModel.emailAddress)
                customerInteractor.loginWithSession(LoginDataModel(
                        email = dataModel.emailAddress,
                        password = password,
                        transactionId = transactionId),
                        onLoginListener,
                        null)
            }
        } else {
            interactor.showError(null)
        }
    }

    private fun reportLoginError(e: Throwable) {
        // Any stream failure shows a generic error (null message). The endpoint path is only log
        // context.
        interactor.showError(null)
        val msg = "/v/account/personal_info/edit"
        val wrappedError: AbstractErrorWrapper =
                ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, e)
        Logger.warning(TAG, msg, wrappedError)
    }

    /**
     * 1. Begin observing customer data
     */
    fun observeCustomer() {
        // Each emission calls the interactor on the observeOn scheduler. Errors are only logged,
        // and the user is never told.
        val disposable = customerProvider.customerStream
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ customer: Customer -> onCustomerObserved(customer) }, { throwable ->
                    val msg = "error observing customer"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.warning(TAG, msg, error)
                })
        disposable.addTo(compositeDisposable)
    }

    private fun onCustomerObserved(customer: Customer) {
        interactor.updateCustomerData(customer)
    }

    /**
     * 1. Clear the composite disposable
     */
    fun clear() {
        // clear() cancels current subscriptions but leaves the composite usable. Submitting or
        // observing again afterwards still works.
        compositeDisposable.clear()
    }
}
