/*
 * Forwards repository callbacks to the presenter and router, and forwards load, save and
 * biometric-refresh requests to the repository and biometric helper. Construction binds this
 * object to the repository and registers it with the biometric helper, so callbacks can arrive at
 * once. setPresenter must run before any repository callback, because presenter is lateinit.
 */
package app.accountinfo.changeaccountname

import android.content.res.Resources
import app.account.tracking.R
import app.account.tracking.biometric.BiometricHelper
import app.account.tracking.biometric.BiometricListener
import app.auth.model.Customer
import io.reactivex.disposables.CompositeDisposable

class ChangeAccountNameInteractorImpl(
    private val biometricHelper: BiometricHelper,
    private val repository: ChangeAccountNameRepository,
    private val resources: Resources
) : ChangeAccountNameInteractor, BiometricListener {

    private val compositeDisposable: CompositeDisposable
    private lateinit var presenter: ChangeAccountNamePresenter
    private var router: ChangeAccountNameRouter? = null

    init {
        repository.bindView(this)
        biometricHelper.register(this)
        compositeDisposable = CompositeDisposable()
    }

    override fun onBackPressed() {
        router?.goBack()
    }

    override fun setPresenter(presenter: ChangeAccountNamePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ChangeAccountNameRouter?) {
        this.router = router
    }

    /**
     * Each customer emission from the repository stream lands here and rebuilds the screen through
     * the presenter.
     */
    override fun onCustomerLoaded(customer: Customer) {
        presenter.showCustomer(customer)
    }

    /**
     * Stops the repository's subscriptions first, then disposes this class's own container.
     */
    override fun dispose() {
        (repository as ChangeAccountNameRepositoryImpl).clear()
        compositeDisposable.dispose()
    }

    /**
     * Only drops the router; the presenter and the repository subscriptions stay alive until
     * dispose.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun saveCustomer(customer: Customer) {
        (repository as ChangeAccountNameRepositoryImpl).saveAccountName(customer)
    }

    override fun showError(errorMessage: String?) {
        presenter.showError(errorMessage)
    }

    override fun onSaveSuccess() {
        // The snackbar appears only while a router is attached, but the follow-up email
        // verification in requestCustomerInfo runs either way.
        router?.also { router ->
            val message = resources.getString(R.string.accountinfo_edit_saved)
            router.showSnackBar(message)
        }
        (repository as ChangeAccountNameRepositoryImpl).requestCustomerInfo()
    }

    override fun navigateToAccountInfo() {
        router?.navigateToAccountInfo()
    }

    override fun refreshBiometrics() {
        biometricHelper.refresh()
    }

    override fun loadCustomer() {
        (repository as ChangeAccountNameRepositoryImpl).fetchCustomer()
    }
}
