/*
 * Sends a password change request and routes its outcome to the bound interactor. bindView must
 * run before saveChanges, because the result callbacks use the lateinit interactor. Requests run
 * on the subscribeOn scheduler and results arrive on observeOn. Each subscription is held in a
 * composite so clear can cancel pending work. A clean success saves credentials and prompts
 * biometric setup; a returned error message, an empty failure or a thrown error ends in
 * showSaveError.
 */
package app.accountinfo.changepassword

import app.accountinfo.form.AccountInfoForm as AccountEditRequest
import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel
import app.auth.CustomerStore
import app.errors.network.NetworkErrorMapper
import app.di.ServiceLocator
import app.lists.rename.Logger
import com.eldaza.accountinfo.network.AccountEditRequests
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Scheduler

class ChangePasswordRepositoryImpl(
    requestsFactory: ServiceLocator,
    private val customerProvider: CustomerStore,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val transactionId: String
) : ChangePasswordRepository {

    /**
     * Looked up once from the service locator at construction.
     */
    private val requests: AccountEditRequests =
        requestsFactory.getService(AccountEditRequests::class.java)
    /**
     * clear disposes the held subscriptions but leaves the composite usable for later saves.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var interactor: ChangePasswordInteractor

    fun saveChanges(dataModel: ChangePasswordDataModel) {
        // Carries the current, new and verify passwords exactly as the data model holds them at
        // the click.
        val request = AccountEditRequest(
            passwordCurrent = dataModel.oldPassword,
            passwordNew = dataModel.newPassword,
            passwordVerify = dataModel.verifyPassword
        )

        requests.accountEdit(
            request,
            transactionId
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { it.response }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // a successful response can still carry an error, e.g. when the new password is rejected
                        val error = response.getErrorMessage()
                        if (error.isNotEmpty()) {
                            interactor.showSaveError(error)
                        } else {
                            // The email comes from the stored customer, not from the screen's
                            // navigation argument.
                            interactor.saveCredentialsToSmartLock(customerProvider.customer.emailAddress, dataModel.newPassword)
                            interactor.promptBiometricSetup()
                        }
                    } else {
                        val error = response.getErrorMessage()
                        // Example: a failed response with an empty message calls
                        // showSaveError(null), which the presenter turns into the generic
                        // unexpected-error text.
                        if (error.isNotEmpty()) {
                            interactor.showSaveError(error)
                        } else {
                            interactor.showSaveError(null)
                        }
                    }
                },
                { throwable ->
                    val message = "saveUpdatedPassword failed"
                    // Thrown errors are wrapped, logged and reported with a null message, so the
                    // user sees the generic error.
                    val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable)
                    Logger.warning(TAG, message, errorWrapper)
                    interactor.showSaveError(null)
                }
            )
            .addTo(compositeDisposable)
    }

    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: ChangePasswordInteractor) {
        this.interactor = interactor
    }

    private companion object {
        private const val TAG = "ChangePasswordRepository"
        private const val PACKAGE_NAME = "com.eldaza.accountinfo.changepassword"

    }
}
