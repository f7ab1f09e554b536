/*
 * Loads the customer from a CustomerStore stream and saves the first and last name through an
 * AccountEditRequests service, reporting results to the bound interactor. All Rx work runs on the
 * injected schedulers and is collected in one CompositeDisposable, which clear disposes. bindView
 * must run before any callback fires, because interactor is lateinit; the interactor does this in
 * its constructor. After a successful save, requestCustomerInfo verifies email with the same
 * transaction id and refreshes biometrics when the email is recognized.
 */
package app.accountinfo.changeaccountname

import app.accountinfo.form.AccountInfoForm as AccountNameRequest
import app.accountinfo.form.AccountSaveResult as AccountNameResponse
import app.auth.CustomerInteractor
import app.auth.CustomerStore
import app.auth.DeepLinkCallback
import app.auth.model.Customer
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logErrorWrapper as reportError
import com.eldaza.accountinfo.network.AccountEditRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class ChangeAccountNameRepositoryImpl(
    requestsFactory: ServiceLocator,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val transactionId: String,
    private val customerInteractor: CustomerInteractor,
    private val customerProvider: CustomerStore
) : ChangeAccountNameRepository {

    companion object {
        private const val TAG = "ChangeAccountNameRepository"
        private const val PACKAGE_NAME = "com.eldaza.accountinfo.changeaccountname"
    }

    private lateinit var interactor: ChangeAccountNameInteractor
    /**
     * The service is looked up once, at construction, from the ServiceLocator passed in.
     */
    private val requests: AccountEditRequests = requestsFactory.getService(AccountEditRequests::class.java)
    private val compositeDisposable = CompositeDisposable()

    // -------------------------------- //
    // Account Info Fetch Name Response //
    // -------------------------------- //

    override fun bindView(interactor: ChangeAccountNameInteractor) {
        this.interactor = interactor
    }

    fun requestCustomerInfo() {
        // On error the callback's message goes to showError; a null message shows the generic
        // text.
        customerInteractor.verifyEmail(
            transactionId,
            object : DeepLinkCallback {
                override fun onError(code: Int?, message: String?) {
                    interactor.showError(message)
                }

                override fun onRecognized(email: String?) {
                    interactor.refreshBiometrics()
                }
            }
        )
    }

    fun clear() {
        // A disposed CompositeDisposable immediately disposes anything added later, so fetch or
        // save calls after clear have no lasting subscription.
        compositeDisposable.dispose()
    }

    fun fetchCustomer() {
        // Each emitted customer rebuilds the screen through onCustomerLoaded; stream errors go to
        // ChangeAccountNameErrorHandler.INSTANCE, not to the interactor.
        val disposable = customerProvider.customerStream
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { customer ->
                    interactor.onCustomerLoaded(customer)
                },
                ChangeAccountNameErrorHandler.INSTANCE
            )
        compositeDisposable.add(disposable)
    }

    // ------------------------------- //
    // Network Calls                   //
    // ------------------------------- //

    fun saveAccountName(dataModel: Customer) {
        // Only the first and last name are sent, along with the repository's transaction id.
        val request = AccountNameRequest(
            firstName = dataModel.firstName,
            lastName = dataModel.lastName
        )
        val disposable = requests.accountEdit(
            accountEditRequest = request,
            transactionId = transactionId
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map(ChangeAccountNameResponseMapper.INSTANCE)
            .subscribe(
                { response ->
                    onSaveResponse(response as AccountNameResponse)
                },
                { onSaveError(it) }
            )
        compositeDisposable.add(disposable)
    }

    private fun onSaveResponse(response: AccountNameResponse) {
        // A success flag with a non-empty error message still counts as an error; only success
        // with an empty message reaches onSaveSuccess. A failed flag shows the generic error by
        // passing null.
        if (response.isSuccess) {
            val errorMessage = response.getErrorMessage()
            if (errorMessage.isNotEmpty()) {
                interactor.showError(errorMessage)
            } else {
                interactor.onSaveSuccess()
            }
        } else {
            interactor.showError(null)
        }
    }

    private fun onSaveError(error: Throwable) {
        // Network failures are wrapped and logged under this class's tag, then shown as the
        // generic error.
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveUserNameInformation failed", error)
        LogFrameworkStarter.reportError(TAG, "saveUserNameInformation failed", abstractErrorWrapper)
        interactor.showError(null)
    }
}
