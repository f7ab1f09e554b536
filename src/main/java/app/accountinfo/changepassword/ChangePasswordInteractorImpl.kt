/*
 * Passes presenter requests on to the repository, router, biometric helper and permission
 * requester, and passes repository results back to the presenter. Construction binds this instance
 * to the repository and registers it with the biometric helper. The presenter is supplied later
 * through setPresenter, so calls that reach the presenter need that to have happened first. Router
 * calls are silently skipped once the view is destroyed.
 */
package app.accountinfo.changepassword

import android.content.Intent
import app.accountinfo.changepassword.datamodel.ChangePasswordDataModel
import app.permissionflow.PermissionRequester
import app.account.tracking.biometric.BiometricHelper
import app.account.tracking.biometric.BiometricListener
import dagger.Lazy

class ChangePasswordInteractorImpl(
    private val biometricHelper: BiometricHelper,
    private val repository: ChangePasswordRepository,
    private val changePasswordDataModel: ChangePasswordDataModel,
    private val smartLockInteractor: PermissionRequester,
    email: Lazy<String>
) : ChangePasswordInteractor, BiometricListener {

    /**
     * Null after onViewDestroyed, so every router call below does nothing until setRouter runs
     * again.
     */
    private var router: ChangePasswordRouter? = null
    private lateinit var presenter: ChangePasswordPresenter
    /**
     * Resolved here at construction, so the Lazy is read once and eagerly.
     */
    private val emailString: String = email.get()

    override fun onViewDestroyed() {
        router = null
    }

    override fun onBackPressed() {
        router?.goBack()
    }

    override fun setRouter(router: ChangePasswordRouter?) {
        this.router = router
    }

    override fun setPresenter(presenter: ChangePasswordPresenter) {
        this.presenter = presenter
    }

    override fun navigateToForgotPassword() {
        router?.navigateToForgotPasswordWithEmail(emailString, "")
    }

    /**
     * The cast requires the repository to be ChangePasswordRepositoryImpl; clearing cancels any
     * pending save.
     */
    override fun clearRepository() {
        (repository as ChangePasswordRepositoryImpl).clear()
    }

    override fun populateView() {
        presenter.renderChangePasswordView(changePasswordDataModel)
    }

    override fun promptBiometricSetup() {
        biometricHelper.promptSetup()
    }

    override fun saveCredentialsToSmartLock(
        email: String,
        password: String
    ) {
        // The requester is handed to the router to launch; its result returns through
        // onActivityResult below.
        router?.launchPermissionRequest(email, password, smartLockInteractor)
    }

    override fun saveChanges() {
        (repository as ChangePasswordRepositoryImpl).saveChanges(changePasswordDataModel)
    }

    override fun showSaveError(errorMessage: String?) {
        presenter.showCurrentPasswordError(errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockInteractor.onActivityResult(requestCode, resultCode, data)
    }

    override fun navigateToAccountInfo() {
        router?.navigateToSuccess()
    }

    /**
     * Binding here lets repository results reach this instance as soon as it exists.
     */
    init {
        (repository as ChangePasswordRepositoryImpl).bindView(this)
        biometricHelper.register(this)
    }
}
